package u3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class f_2 {
    // Creates the continuation for the block and resumes it with Unit
    public static final void a(Function2 block, Object receiver, d_2 completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        kotlin.coroutines.Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        // Result.success(Unit) is, boxed on the JVM, Unit itself
        continuation.resumeWith(Unit.INSTANCE);
    }
}
