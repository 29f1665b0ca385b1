/*
 * A key that can stand for a subtype of the elements under a base key. isSubKey accepts this key
 * itself or the top key of its chain. tryCast uses the supplied function to turn an element into
 * this key's type.
 */
package u3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextKey implements CoroutineContext.Key {
    private final Function1 safeCast;
    private final CoroutineContext.Key topmostKey;

    public AbstractCoroutineContextKey(CoroutineContext.Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Nested keys share the key at the top of the chain
        this.topmostKey = baseKey instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey) baseKey).topmostKey : baseKey;
    }

    public final boolean isSubKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Because the topmost key matches too, asking whether the base key is a sub key returns
        // true for every key derived from it.
        return key == this || this.topmostKey == key;
    }

    public final CoroutineContext.Element tryCast(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (CoroutineContext.Element) this.safeCast.invoke(element);
    }
}
