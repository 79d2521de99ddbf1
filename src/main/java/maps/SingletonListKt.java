package maps;

import java.util.Collections;
import java.util.List;

public abstract class SingletonListKt {
    public static final List singletonListOf(Object element) {
        // An immutable one-element list; a null element is allowed.
        List list = Collections.singletonList(element);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }
}
