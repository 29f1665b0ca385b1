/*
 * Checks SuspendLambda's continuation handling by building frames by hand. Each Frame runs a Body
 * as its invokeSuspend step, and its completion is either another Frame or a Completion that
 * records the final result. Results pass outward from the inner frame to the outer one, and a
 * failure travels as a value that ResultKt.throwOnFailure rethrows. Interceptor sits in a
 * coroutine context to count how often a frame asks to be intercepted and to record what is
 * released when the frame completes.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public class CoroutinesTest {

    /**
     * Ends a chain: resumeWith keeps the last result it was given, and that stays null until some
     * frame completes.
     */
    static class Completion implements Continuation<Object> {
        final CoroutineContext context;
        Object result;

        Completion(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    interface Body {
        Object run(Object value);
    }

    static class Frame extends SuspendLambda {
        final Body body;

        Frame(Continuation<Object> completion, Body body) {
            super(1, completion);
            this.body = body;
        }

        @Override
        protected Object invokeSuspend(Object result) {
            return body.run(result);
        }
    }

    /**
     * Registered under ContinuationInterceptor.Key, so a context that holds it yields it for that
     * key. Every interception returns the same wrapper, which lets the tests compare by identity.
     */
    static class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        int asked;
        Continuation<?> released;
        final Continuation<Object> wrapper = new Completion(EmptyCoroutineContext.INSTANCE);

        Interceptor() {
            super(ContinuationInterceptor.Key);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            asked++;
            return (Continuation<T>) (Continuation<?>) wrapper;
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
            released = continuation;
        }
    }

    @Test
    public void chainPassesValueAndFailureToCompletion() {
        Completion completion = new Completion(EmptyCoroutineContext.INSTANCE);
        Frame outer = new Frame(completion, value -> {
            ResultKt.throwOnFailure(value);
            return value + "!";
        });
        // inner completes into outer: its result "ngày" resumes outer, and outer's "ngày!" reaches
        // completion.
        Frame inner = new Frame(outer, value -> "ngày");
        inner.resumeWith(Unit.INSTANCE);
        assertEquals("ngày!", completion.result);

        Completion failed = new Completion(EmptyCoroutineContext.INSTANCE);
        Frame outer2 = new Frame(failed, value -> {
            ResultKt.throwOnFailure(value);
            return value;
        });
        // The exception thrown here reaches outer as a failed result. outer's throwOnFailure
        // rethrows it, so failed ends up holding that failure, which the assert unwraps.
        new Frame(outer2, value -> {
            throw new IllegalStateException("lỗi");
        }).resumeWith(Unit.INSTANCE);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(failed.result));
        assertEquals("lỗi", e.getMessage());
    }

    @Test
    public void suspendedFrameKeepsCompletionWaiting() {
        Completion completion = new Completion(EmptyCoroutineContext.INSTANCE);
        // The first resume returns the suspension marker, so completion is not resumed. The second
        // resume returns its value, which completes the frame.
        Frame frame = new Frame(completion, value -> value == Unit.INSTANCE ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : value);
        frame.resumeWith(Unit.INSTANCE);
        assertEquals(null, completion.result);
        frame.resumeWith("sau");
        assertEquals("sau", completion.result);
    }

    @Test
    public void interceptorAskedOnceAndReleased() {
        Interceptor interceptor = new Interceptor();
        Frame frame = new Frame(new Completion(interceptor), value -> value);
        // intercepted() caches its answer: two calls make one request to the interceptor.
        assertSame(interceptor.wrapper, frame.intercepted());
        assertSame(interceptor.wrapper, frame.intercepted());
        assertEquals(1, interceptor.asked);
        // Completing the frame hands the intercepted continuation back to the interceptor and
        // leaves CompletedContinuation in its place.
        frame.resumeWith(Unit.INSTANCE);
        assertSame(interceptor.wrapper, interceptor.released);
        assertSame(CompletedContinuation.INSTANCE, frame.intercepted());

        // With no interceptor in the context, the frame intercepts to itself.
        Frame plain = new Frame(new Completion(EmptyCoroutineContext.INSTANCE), value -> value);
        assertSame(plain, plain.intercepted());
    }

    @DebugMetadata(f = "Lich.kt", l = {12, 15}, m = "invokeSuspend", c = "lich.Demo")
    static class Annotated extends Frame {
        // toString reads the field named label. With label 2 it takes the second entry of l, which
        // is 15, giving Lich.kt:15.
        int label = 2;

        Annotated() {
            super(new Completion(EmptyCoroutineContext.INSTANCE), value -> value);
        }
    }

    @Test
    public void toStringShowsFramePosition() {
        assertEquals("Continuation at lich.Demo.invokeSuspend(Lich.kt:15)", new Annotated().toString());
        Frame frame = new Frame(new Completion(EmptyCoroutineContext.INSTANCE), value -> value);
        // A frame without DebugMetadata falls back to its class name.
        assertEquals("Continuation at " + Frame.class.getName(), frame.toString());
    }
}
