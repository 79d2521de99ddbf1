/*
 * Wraps one element, which may be null, in an immutable one-element set from
 * Collections.singleton.
 */
package maps;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class SetBuildersKt {
    public static final Set singletonSetOf(Object element) {
        Set singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
        return singleton;
    }
}
