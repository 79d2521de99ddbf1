package maps;

import java.util.List;

import maps.b_2;

public abstract class ArrayAsListKt extends b_2 {
    public static final List asList(Object[] array) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "<this>");
        // Backed by the array, so writes to either show in both and the size is fixed.
        List list = ArrayAsList.asFixedList(array);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
        return list;
    }
}
