package maps;

import java.util.Collections;
import java.util.List;

public abstract class q_2 {
    // The shared empty immutable list.
    public static final List f = Collections.emptyList();
}
