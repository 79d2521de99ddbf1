/*
 * Checks the maps package's collection helpers by their results alone: array views and filters,
 * single and singleOrNull, conversions from iterables, list and map builders, and hash-map
 * capacities.
 */
package maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.TuplesKt;

import org.junit.Test;

public class MapsTest {
    static Iterable plain(Object... elements) {
        // The method reference makes an Iterable that is not a Collection, so the helpers must
        // take their non-Collection path.
        return Arrays.asList(elements)::iterator;
    }

    @Test
    public void arrayHelpers() {
        Object[] array = {"a", null, "b"};
        // asList is expected to write through: setting index 0 of the view changes the array.
        ArrayAsListKt.asList(array).set(0, "z");
        assertEquals("z", array[0]);
        assertEquals(Arrays.asList("z", "b"), ArrayOpsKt.filterNotNull(array));

        assertEquals('x', ArrayOpsKt.single(new char[]{'x'}));
        // An empty array throws NoSuchElementException and two elements throw
        // IllegalArgumentException, while singleOrNull gives null for two.
        assertThrows(NoSuchElementException.class, () -> ArrayOpsKt.single(new char[0]));
        assertThrows(IllegalArgumentException.class, () -> ArrayOpsKt.single(new char[]{'x', 'y'}));
        assertEquals("a", ArrayOpsKt.singleOrNull(new Object[]{"a"}));
        assertNull(ArrayOpsKt.singleOrNull(new Object[]{"a", "b"}));
    }

    @Test
    public void iterableConversions() {
        // Empty input of either kind must give the very same shared empty list.
        assertSame(ListBuildersKt.emptyList(), IterableOpsKt.toList(new ArrayList()));
        assertSame(ListBuildersKt.emptyList(), IterableOpsKt.toList(plain()));
        List one = IterableOpsKt.toList(plain("a"));
        assertEquals(Collections.singletonList("a"), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        assertEquals(Collections.singletonList("a"), IterableOpsKt.toList(Collections.singleton("a")));
        assertEquals(Arrays.asList("b", "a", "b"), IterableOpsKt.toList(plain("b", "a", "b")));

        // toSet keeps first-seen order, so b, a, b gives b then a.
        assertEquals(Arrays.asList("b", "a"), new ArrayList(IterableOpsKt.toSet(Arrays.asList("b", "a", "b"))));
        assertEquals(Arrays.asList("b", "a"), new ArrayList(IterableOpsKt.toSet(plain("b", "a", "b"))));
        assertEquals(Collections.singleton("a"), IterableOpsKt.toSet(plain("a", "a")));
        assertEquals(Collections.emptySet(), IterableOpsKt.toSet(plain()));

        // zip stops at the shorter input: three keys and two values give two pairs.
        assertEquals(Arrays.asList(TuplesKt.to("a", 1), TuplesKt.to("b", 2)),
                IterableOpsKt.zip(plain("a", "b", "c"), Arrays.asList(1, 2)));
    }

    @Test
    public void builders() {
        assertSame(ListBuildersKt.emptyList(), ListBuildersKt.listOf());
        assertEquals(Arrays.asList("a", "b"), ListBuildersKt.listOf("a", "b"));
        assertEquals(Collections.singletonList(null), ListBuildersKt.listOfNotNull(new ArrayList(Collections.singletonList(null))));

        // The expected capacities fit n + 1 below 3 (0 to 1, 2 to 3) and n / 0.75 + 1 at 12 (17).
        // A negative size comes back unchanged, and 2 to the 30th gives Integer.MAX_VALUE.
        assertEquals(-1, MapBuildersKt.newHashMapCapacity(-1));
        assertEquals(1, MapBuildersKt.newHashMapCapacity(0));
        assertEquals(3, MapBuildersKt.newHashMapCapacity(2));
        assertEquals(17, MapBuildersKt.newHashMapCapacity(12));
        assertEquals(Integer.MAX_VALUE, MapBuildersKt.newHashMapCapacity(1 << 30));

        assertEquals(Collections.singletonMap("k", 1), MapBuildersKt.singletonMapOf(TuplesKt.to("k", 1)));
        assertThrows(NoSuchElementException.class, () -> MapBuildersKt.toSingletonMap(Collections.emptyMap()));
    }
}
