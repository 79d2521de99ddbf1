/*
 * Gives a collection's size, e.g. 3 for a three-element list, and defaultValue for any other
 * Iterable.
 */
package maps;

import java.util.Collection;

public abstract class CollectionSizes {
    // The size of a collection; any other iterable gives defaultValue.
    public static final int collectionSizeOrDefault(Iterable iterable, int defaultValue) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultValue;
    }
}
