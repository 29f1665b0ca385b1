package u3;

import c4.p_2;

import reflect.callable.k_2;

import java.io.Serializable;

public final class h_2 implements g_2, Serializable {
    public static final h_2 f = new h_2();

    private h_2() {
    }

    @Override
    public Object G(Object initial, p_2 operation) {
        k_2.e(operation, "operation");
        return initial;
    }

    @Override
    public g_2 Z(g_2.c_2 key) {
        k_2.e(key, "key");
        return this;
    }

    @Override
    public g_2.b_2 e(g_2.c_2 key) {
        k_2.e(key, "key");
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public g_2 m(g_2 context) {
        k_2.e(context, "context");
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
