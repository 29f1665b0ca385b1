package v3;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for the Kotlin standard library's coroutine intrinsics (creating an unintercepted
 * coroutine, intercepting it), under the shrunk name the code calls.
 */
public class b_2 {
    // The first resume runs the block with this continuation; its value, or a later resume after
    // it suspended, goes to the completion
    public static u3.d_2 a(final c4.p_2 block, final Object receiver, final u3.d_2 completion) {
        return new u3.d_2() {
            private boolean started;

            @Override
            public u3.g_2 getContext() {
                return completion.getContext();
            }

            @Override
            public void i(Object result) {
                if (!started) {
                    started = true;
                    try {
                        result = block.j(receiver, this);
                    } catch (Throwable exception) {
                        result = ResultKt.createFailure(exception);
                    }
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return;
                    }
                }
                completion.i(result);
            }
        };
    }

    // No interceptor exists under the shrunk names, so a continuation is its own intercepted form
    public static u3.d_2 b(u3.d_2 continuation) {
        return continuation;
    }
}
