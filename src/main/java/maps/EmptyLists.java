/*
 * Holds one shared empty list; adding to it throws UnsupportedOperationException.
 */
package maps;

import java.util.Collections;
import java.util.List;

public abstract class EmptyLists {
    // The shared empty immutable list.
    public static final List EMPTY_LIST = Collections.emptyList();
}
