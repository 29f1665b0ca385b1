/*
 * Adds one throwable to another's suppressed list by calling Throwable.addSuppressed through
 * reflection. The Method is looked up once, when the nested MethodCache class is first
 * initialized. If that lookup finds nothing, addSuppressed does nothing, and anything thrown while
 * checking or invoking is rethrown unchanged, whether checked or not. createStrategy is unrelated
 * and returns a new FallbackThreadLocalRandom.
 */
package compat.throwable;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SuppressionHelper {

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            // Both arguments must be non-null; the null check throws before any reflective call is
            // made.
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method addSuppressed = SuppressionHelper.MethodCache.addSuppressedMethod;
            if (addSuppressed != null) {
               // Any failure of invoke, including an InvocationTargetException wrapping an error
               // from addSuppressed itself, reaches the catch below and is thrown as it is.
               addSuppressed.invoke(cause, exception);
            }

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Random createStrategy() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so the original throwable propagates without being wrapped. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) t;
    }

    private static final class MethodCache {
        public static final SuppressionHelper.MethodCache INSTANCE = new SuppressionHelper.MethodCache();

        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            Method method = null;
            int length = throwableMethods.length;

            for (int i = 0; i < length; ++i) {
                Method candidate = throwableMethods[i];
                // Picks the first public addSuppressed whose single parameter type is Throwable.
                // singleOrNull returns null for zero or several parameters, and null never equals
                // Throwable.class.
                if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                    Class[] parameterTypes = candidate.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        method = candidate;
                        break;
                    }
                }
            }

            addSuppressedMethod = method;
            method = null;

            for (int i = 0; i < length; ++i) {
                Method candidate = throwableMethods[i];
                if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                    method = candidate;
                    break;
                }
            }

            getSuppressedMethod = method;
        }

        private MethodCache() {
        }
    }
}
