/*
 * Converts iterables into lists and sets, and pairs two iterables. Given a Collection, toList and
 * toSet choose the result by size: the shared empty value for 0, an immutable one-element wrapper
 * for 1, and a fresh mutable copy otherwise. toMutableList and copyToList always return a new
 * ArrayList. toCollection is the common loop that copies any iterable into a destination the
 * caller supplies.
 */
package maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class IterableOpsKt extends IterablesBase {
    public static final Collection toCollection(Iterable iterable, Collection destination) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Adds in iteration order and returns the same destination it was given, so a set
            // destination drops duplicates.
            destination.add(iterator.next());
        }
        return destination;
    }

    public static final List toList(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        if (!(iterable instanceof Collection)) {
            // A non-collection has no size, so it is first copied into an ArrayList and then sized
            // by listOfNotNull. 0 elements give EMPTY_LIST, 1 gives a singleton list, and more
            // give the copy itself.
            return ListBuildersKt.listOfNotNull(toMutableList(iterable));
        }
        Collection collection = (Collection) iterable;
        int size = collection.size();
        // For a List, get(0) reads the single element without creating an iterator. Example: a
        // three-element set gives an ArrayList copy, and a one-element list gives a singleton
        // list.
        return size != 0 ? size != 1 ? copyToList(collection) : SingletonListKt.singletonListOf(iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next()) : ListBuildersKt.emptyList();
    }

    public static final List toMutableList(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        if (iterable instanceof Collection) {
            return copyToList((Collection) iterable);
        }
        return (List) toCollection(iterable, new ArrayList());
    }

    public static final List copyToList(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return new ArrayList(collection);
    }

    public static final Set toSet(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            // The LinkedHashSet is presized with newHashMapCapacity; 10 elements give capacity 14.
            // Duplicates collapse, so the two-element list [x, x] yields a one-element set.
            return size != 0 ? size != 1 ? (Set) toCollection(iterable, new LinkedHashSet(MapBuildersKt.newHashMapCapacity(collection.size()))) : SetBuildersKt.singletonSetOf(iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next()) : ReadOnlySets.emptySet();
        }
        // A non-collection has no size to presize with, so it fills a default LinkedHashSet, which
        // keeps first-seen order, before ReadOnlySets.optimizeReadOnlySet.
        return ReadOnlySets.optimizeReadOnlySet((Set) toCollection(iterable, new LinkedHashSet()));
    }

    public static final List zip(Iterable iterable, Iterable other) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        Iterator iterator = iterable.iterator();
        Iterator otherIterator = other.iterator();
        // Presizes to the smaller of the two CollectionSizes.collectionSizeOrDefault values, each
        // called with 10.
        ArrayList arrayList = new ArrayList(Math.min(CollectionSizes.collectionSizeOrDefault(iterable, 10), CollectionSizes.collectionSizeOrDefault(other, 10)));
        while (iterator.hasNext() && otherIterator.hasNext()) {
            // Stops at the shorter input. For example, [1, 2, 3] zipped with [a, b] gives [(1, a),
            // (2, b)], and the 3 is never paired.
            arrayList.add(TuplesKt.to(iterator.next(), otherIterator.next()));
        }
        return arrayList;
    }
}
