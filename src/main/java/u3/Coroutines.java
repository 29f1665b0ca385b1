package u3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class Coroutines {
    // Creates the continuation for the block and resumes it with Unit
    public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        kotlin.coroutines.Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        // Result.success(Unit) is, boxed on the JVM, Unit itself
        continuation.resumeWith(Unit.INSTANCE);
    }
}
