package u3;

import c4.l_2;

import reflect.callable.k_2;

public abstract class b_2 implements g_2.c_2 {
    private final l_2 f;
    private final g_2.c_2 g;

    public b_2(g_2.c_2 baseKey, l_2 safeCast) {
        k_2.e(baseKey, "baseKey");
        k_2.e(safeCast, "safeCast");
        this.f = safeCast;
        // Nested keys share the key at the top of the chain
        this.g = baseKey instanceof b_2 ? ((b_2) baseKey).g : baseKey;
    }

    public final boolean a(g_2.c_2 key) {
        k_2.e(key, "key");
        return key == this || this.g == key;
    }

    public final g_2.b_2 b(g_2.b_2 element) {
        k_2.e(element, "element");
        return (g_2.b_2) this.f.j(element);
    }
}
