package maps;

import java.util.List;

import maps.q_2;

public abstract class ListBuildersKt extends SingletonListKt {
    public static final List emptyList() {
        return q_2.f;
    }

    public static final List listOf(Object... elements) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elements, "elements");
        // Zero arguments give the shared empty list instead of a list over a zero-length array.
        return elements.length > 0 ? ArrayAsListKt.asList(elements) : ListBuildersKt.emptyList();
    }

    public static final List listOfNotNull(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
        // Nulls are not removed; sizes 0 and 1 become immutable lists, and larger lists are
        // returned as they are.
        return list.size() != 0 ? list.size() != 1 ? list : SingletonListKt.singletonListOf(list.get(0)) : q_2.f;
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
