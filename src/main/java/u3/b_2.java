package u3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class b_2 implements CoroutineContext.Key {
    private final Function1 f;
    private final CoroutineContext.Key g;

    public b_2(CoroutineContext.Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.f = safeCast;
        // Nested keys share the key at the top of the chain
        this.g = baseKey instanceof b_2 ? ((b_2) baseKey).g : baseKey;
    }

    public final boolean a(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key == this || this.g == key;
    }

    public final CoroutineContext.Element b(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (CoroutineContext.Element) this.f.invoke(element);
    }
}
