/*
 * Checks equality, hash codes and printing of function and property references built without
 * Kotlin reflection, on top of the throwing Bare* bases. function() gives a one-argument reference
 * on Owner whose name and mode flags vary. property() gives one whose computeReflected returns
 * itself.
 */
package d4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import kotlin.reflect.KCallable;
import org.junit.Test;

public class ReferenceTest {
    static class Owner {
    }

    /**
     * The signature is the name followed by (I)V, so two references with the same name also share
     * a signature.
     */
    static FunctionReference function(String name, int mode) {
        return new BareFunctionReference(1, CallableReference.NO_RECEIVER, Owner.class, name, name + "(I)V", mode) {
        };
    }

    static PropertyReference property(String name) {
        return new BarePropertyReference(CallableReference.NO_RECEIVER, Owner.class, name, "get" + name + "()I", 2) {
            @Override
            protected KCallable computeReflected() {
                return this;
            }
        };
    }

    @Test
    public void equalReferencesCompareEqual() {
        // References with the same owner, name, signature and mode are equal and hash alike, and a
        // different name makes them differ.
        assertEquals(function("run", 0), function("run", 0));
        assertEquals(function("run", 0).hashCode(), function("run", 0).hashCode());
        assertNotEquals(function("run", 0), function("stop", 0));
        // a top-level function lives in a package container, not the class
        assertNotEquals(function("run", 0), function("run", 1));
        assertEquals(property("Size"), property("Size"));
    }

    @Test
    public void referencesPrintWithoutReflection() {
        assertEquals("function run (Kotlin reflection is not available)", function("run", 0).toString());
        // The name <init> prints as a constructor rather than a function.
        assertEquals("constructor (Kotlin reflection is not available)", function("<init>", 0).toString());
        assertEquals("property Size (Kotlin reflection is not available)", property("Size").toString());
    }
}
