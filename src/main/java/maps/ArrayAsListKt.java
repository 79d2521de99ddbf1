package maps;

import java.util.List;

import maps.b_2;

public abstract class ArrayAsListKt extends b_2 {
    public static final List asList(Object[] array) {
        k6.f_2.e(array, "<this>");
        // Backed by the array, so writes to either show in both and the size is fixed.
        List list = ArrayAsList.asFixedList(array);
        k6.f_2.d(list, "asList(this)");
        return list;
    }
}
