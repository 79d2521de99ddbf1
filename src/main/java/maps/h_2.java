package maps;

import java.util.Collection;

public abstract class h_2 {
    // The size of a collection; any other iterable gives defaultValue.
    public static final int f(Iterable iterable, int defaultValue) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultValue;
    }
}
