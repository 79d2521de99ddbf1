/*
 * Small list factories that all share EmptyLists.EMPTY_LIST for an empty result, plus a helper
 * that always throws on index overflow.
 */
package maps;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListBuildersKt extends SingletonListKt {
    public static final List emptyList() {
        return EmptyLists.EMPTY_LIST;
    }

    public static final List listOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A non-empty result wraps the varargs array itself as a fixed-size list.
        return elements.length > 0 ? ArrayAsListKt.asList(elements) : ListBuildersKt.emptyList();
    }

    public static final List listOfNotNull(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Does not remove nulls; it only shrinks by size. 0 gives EMPTY_LIST, 1 gives a singleton
        // list of list.get(0), and larger lists are returned unchanged.
        return list.size() != 0 ? list.size() != 1 ? list : SingletonListKt.singletonListOf(list.get(0)) : EmptyLists.EMPTY_LIST;
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
