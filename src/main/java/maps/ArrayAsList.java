/*
 * Wraps an array in a fixed-size List backed by that same array.
 */
package maps;

import java.util.Arrays;
import java.util.List;

public abstract class ArrayAsList {
    public static List asFixedList(Object[] array) {
        return Arrays.asList(array);
    }
}
