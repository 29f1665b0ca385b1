/*
 * Adds a coroutine context and a cached intercepted form of this continuation. intercepted() asks
 * the context's ContinuationInterceptor once and caches its result, or caches this when there is
 * no interceptor or it returns null. resumeWith calls releaseIntercepted after the frame
 * completes. That method hands any distinct wrapper back to the interceptor and then stores
 * CompletedContinuation, so a later intercepted() call returns that marker instead of asking the
 * interceptor again.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation intercepted;

    public ContinuationImpl(Continuation<Object> completion) {
        // The context is taken from the completion. With a null completion the context is null,
        // and getContext then fails its non-null check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    protected void releaseIntercepted() {
        Continuation intercepted = this.intercepted;
        // There is only something to release when a separate wrapper was cached. If the field is
        // null or this, the release step is skipped.
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }

        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public final Continuation intercepted() {
        Continuation intercepted = this.intercepted;
        // Null means interception has never been requested for this continuation.
        if (intercepted == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) this.getContext().get(ContinuationInterceptor.Key);
            if (interceptor != null) {
                Continuation continuation = interceptor.interceptContinuation(this);
                if (continuation != null) {
                    intercepted = continuation;
                    this.intercepted = continuation;
                    return intercepted;
                }
            }

            // With no interceptor, or when it returns null, the continuation stands for itself.
            intercepted = this;
            this.intercepted = this;
        }

        return intercepted;
    }
}
