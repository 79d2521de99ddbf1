/*
 * Map helpers: a hash-capacity calculation, and two ways to build an immutable one-entry map.
 */
package maps;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapBuildersKt extends MapsBase {
    // Capacity for a hash container expected to hold expectedSize entries at a 0.75 load factor.
    public static final int newHashMapCapacity(int expectedSize) {
        // Negative input is returned unchanged, and 0 to 2 add one, so 2 gives 3. From 3 up the
        // size is divided by 0.75, one is added and the result is truncated, so 3 gives 5 and 12
        // gives 17. At 2^30 and above the result is Integer.MAX_VALUE.
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                return expectedSize + 1;
            }
            if (expectedSize < 1073741824) {
                return (int) (((float) expectedSize) / 0.75f + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        return expectedSize;
    }

    public static final Map singletonMapOf(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }

    public static final Map toSingletonMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // Takes only the first entry the iterator yields and ignores any others. An empty map
        // makes next() throw NoSuchElementException.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }
}
