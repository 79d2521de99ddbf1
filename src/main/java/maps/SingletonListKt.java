/*
 * Wraps one element, which may be null, in an immutable one-element list; toList and listOfNotNull
 * use it for size-one results.
 */
package maps;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SingletonListKt {
    public static final List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }
}
