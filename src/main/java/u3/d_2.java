package u3;

import kotlin.coroutines.CoroutineContext;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
