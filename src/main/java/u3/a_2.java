package u3;

import c4.p_2;

import reflect.callable.k_2;

public abstract class a_2 implements g_2.b_2 {
    private final g_2.c_2 f;

    public a_2(g_2.c_2 key) {
        k_2.e(key, "key");
        this.f = key;
    }

    @Override
    public Object G(Object initial, p_2 operation) {
        return g_2.b_2.a_2.a(this, initial, operation);
    }

    @Override
    public g_2 Z(g_2.c_2 key) {
        return g_2.b_2.a_2.c(this, key);
    }

    @Override
    public g_2.b_2 e(g_2.c_2 key) {
        return g_2.b_2.a_2.b(this, key);
    }

    @Override
    public g_2.c_2 getKey() {
        return this.f;
    }

    @Override
    public g_2 m(g_2 context) {
        return g_2.b_2.a_2.d(this, context);
    }
}
