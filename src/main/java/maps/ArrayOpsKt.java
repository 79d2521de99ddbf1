/*
 * Array helpers that each reject a null array first. They copy the non-null elements into a list
 * or a given collection, or pull out the lone element of an array.
 */
package maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayOpsKt extends ArrayAsListKt {
    public static final List filterNotNull(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Copies into a new ArrayList in array order, e.g. {a, null, b} gives [a, b].
        return (List) filterNotNullTo(array, new ArrayList());
    }

    public static final Collection filterNotNullTo(Object[] array, Collection destination) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        for (Object obj : array) {
            if (obj != null) {
                destination.add(obj);
            }
        }
        return destination;
    }

    public static final char single(char[] chars) {
        Intrinsics.checkNotNullParameter(chars, "<this>");
        int length = chars.length;
        // The outcome depends only on the length: 0 throws NoSuchElementException, 2 or more throw
        // IllegalArgumentException.
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        } else if (length == 1) {
            return chars[0];
        } else {
            throw new IllegalArgumentException("Array has more than one element.");
        }
    }

    public static final Object singleOrNull(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Returns null both for a length other than 1 and for a one-element array holding null, so
        // callers cannot tell these apart.
        if (array.length == 1) {
            return array[0];
        }
        return null;
    }
}
