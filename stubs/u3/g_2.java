package u3;

import c4.p_2;

/**
 * Stand-in for the Kotlin standard library's CoroutineContext (with its Element, Key and the
 * elements' default methods), under the shrunk name the code calls.
 */
public interface g_2 {
    // fold
    Object G(Object initial, p_2 operation);

    // minusKey
    g_2 Z(c_2 key);

    // get
    b_2 e(c_2 key);

    // plus
    g_2 m(g_2 context);

    interface b_2 extends g_2 {
        c_2 getKey();

        final class a_2 {
            private a_2() {
            }

            public static Object a(b_2 element, Object initial, p_2 operation) {
                return operation.j(initial, element);
            }

            public static b_2 b(b_2 element, c_2 key) {
                return element.getKey().equals(key) ? element : null;
            }

            public static g_2 c(b_2 element, c_2 key) {
                return element.getKey().equals(key) ? h_2.f : element;
            }

            // Each element of the added context replaces the one with its key
            public static g_2 d(g_2 self, g_2 context) {
                if (context == h_2.f) {
                    return self;
                }
                return (g_2) context.G(self, (acc, element) -> {
                    g_2 rest = ((g_2) acc).Z(((b_2) element).getKey());
                    return rest == h_2.f ? element : new Combined(rest, (b_2) element);
                });
            }
        }

        // A context of several elements: the ones on the left and the last one added
        final class Combined implements g_2 {
            private final g_2 left;
            private final b_2 element;

            Combined(g_2 left, b_2 element) {
                this.left = left;
                this.element = element;
            }

            @Override
            public Object G(Object initial, p_2 operation) {
                return operation.j(left.G(initial, operation), element);
            }

            @Override
            public g_2 Z(c_2 key) {
                if (element.e(key) != null) {
                    return left;
                }
                g_2 rest = left.Z(key);
                return rest == left ? this : rest == h_2.f ? element : new Combined(rest, element);
            }

            @Override
            public b_2 e(c_2 key) {
                b_2 found = element.e(key);
                return found != null ? found : left.e(key);
            }

            @Override
            public g_2 m(g_2 context) {
                return a_2.d(this, context);
            }
        }
    }

    interface c_2 {
    }
}
