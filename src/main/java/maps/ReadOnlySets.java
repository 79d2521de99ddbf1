/*
 * Returns read-only sets and swaps empty and one-element sets for compact ones; a null set throws
 * NullPointerException at size().
 */
package maps;

import java.util.Collections;
import java.util.Set;

public abstract class ReadOnlySets {
    public static final Set emptySet() {
        return Collections.emptySet();
    }

    // Size 0 gives the empty set and size 1 a one-element set; larger sets are returned as they are.
    public static final Set optimizeReadOnlySet(Set set) {
        return set.size() != 0 ? set.size() != 1 ? set : SetBuildersKt.singletonSetOf(set.iterator().next()) : emptySet();
    }
}
