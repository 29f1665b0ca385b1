package l3;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Kotlin standard library's listOf(element), under the shrunk name the code calls.
 */
public class o_2 {
    public static <T> List<T> o(T element) {
        return Collections.singletonList(element);
    }
}
