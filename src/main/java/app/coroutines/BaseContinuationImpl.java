/*
 * Base for a chain of continuations in which each frame holds the completion to resume once the
 * frame finishes. resumeWith runs the current frame's invokeSuspend. If the frame completes with a
 * value, or throws an exception that is wrapped as a failure, it releases interception and moves
 * on to the completion. It loops instead of recursing through completions that are themselves
 * BaseContinuationImpl. It stops when a frame suspends, or hands the result to the first
 * completion of another type through that completion's resumeWith.
 */
package app.coroutines;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseContinuationImpl implements Continuation, CoroutineStackFrame, Serializable {
    private final Continuation completion;

    public BaseContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    /**
     * The default always throws, so only subclasses that override it can be created this way.
     */
    public Continuation create(Object value, Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        CoroutineStackFrame frame;
        // The caller frame is the completion only when that completion also implements
        // CoroutineStackFrame; otherwise it is null.
        if (this.completion instanceof CoroutineStackFrame) {
            frame = (CoroutineStackFrame) this.completion;
        } else {
            frame = null;
        }
        return frame;

    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuationImpl current = this;
        Object param = result;

        // Iterating keeps the stack depth flat however long the completion chain is.
        while(true) {
            DebugProbesKt.probeCoroutineResumed(current);

            Continuation next = current.completion;
            // Resuming needs a non-null completion. A frame built with null fails here.
            Intrinsics.checkNotNull(next);

            try {
                param = current.invokeSuspend(param);

                // The suspension marker means the frame will be resumed later, so the completion
                // must not be touched yet.
                if (param == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable exception) {
                // A thrown exception becomes a failure result that is passed upward as the next
                // parameter, instead of escaping resumeWith.
                param = ResultKt.createFailure(exception);
            }

            current.releaseIntercepted();

            if (!(next instanceof BaseContinuationImpl)) {
                next.resumeWith(param);
                return;
            }
            current = (BaseContinuationImpl) next;
        }

    }

    public final Continuation getCompletion() {
        return this.completion;
    }

    public StackTraceElement getStackTraceElement() {
        return DebugMetadataKt.getStackTraceElement(this);
    }

    protected void releaseIntercepted() {
    }

    @Override
    public String toString() {
        // Falls back to the class name when no stack trace element is available.
        Object element = this.getStackTraceElement();
        if (element == null) {
            element = this.getClass().getName();
        }

        return "Continuation at " + element;
    }

    protected abstract Object invokeSuspend(Object result);
}
