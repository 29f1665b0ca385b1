/*
 * A Continuation typed to Object that restates the context getter and resumeWith.
 */
package u3;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
