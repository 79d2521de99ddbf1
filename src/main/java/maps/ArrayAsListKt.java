/*
 * Null-checks an array, then returns the fixed-size array-backed list from
 * ArrayAsList.asFixedList. Setting an element changes the array.
 */
package maps;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayAsListKt extends ArraysBase {
    public static final List asList(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        List list = ArrayAsList.asFixedList(array);
        Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
        return list;
    }
}
