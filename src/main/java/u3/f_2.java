package u3;

import c4.p_2;

import reflect.callable.k_2;

import r3.q_2;

public abstract class f_2 {
    // Creates the continuation for the block and resumes it with Unit
    public static final void a(p_2 block, Object receiver, d_2 completion) {
        k_2.e(block, "<this>");
        k_2.e(completion, "completion");
        d_2 continuation = v3.b_2.b(v3.b_2.a(block, receiver, completion));
        r3.k_2.a_2 led = r3.k_2.f;
        continuation.i(r3.k_2.a(q_2.a));
    }
}
