/*
 * Tests u3's coroutine-context classes through Kotlin's CoroutineContext interface. Elements keyed
 * by distinct Key objects are joined with plus, found with get, visited in order with fold and
 * removed with minusKey. Sub-keys are checked against their base keys, and startCoroutine must
 * hand the block's result to the completion.
 */
package u3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.CoroutineContext;
import org.junit.Test;

public class ContextTest {
    /**
     * The anonymous objects carry no data, so only object identity tells KEY_A and KEY_B apart.
     */
    static final CoroutineContext.Key KEY_A = new CoroutineContext.Key() {
    };
    static final CoroutineContext.Key KEY_B = new CoroutineContext.Key() {
    };

    static class Element extends AbstractCoroutineContextElement {
        final String name;

        Element(CoroutineContext.Key key, String name) {
            super(key);
            this.name = name;
        }
    }

    @Test
    public void elementsCombineLookUpAndRemove() {
        Element a = new Element(KEY_A, "A");
        Element b = new Element(KEY_B, "B");
        CoroutineContext both = a.plus(b);
        assertSame(a, both.get(KEY_A));
        assertSame(b, both.get(KEY_B));
        // fold visits the elements left to right: "" + "A" + "B" gives "AB".
        assertEquals("AB", both.fold("", (acc, e) -> acc + ((Element) e).name));

        Element a2 = new Element(KEY_A, "A2");
        // Adding an element whose key is already present drops the old element and appends the new
        // one at the end, hence "BA2" and not "A2B".
        CoroutineContext replaced = both.plus(a2);
        assertSame(a2, replaced.get(KEY_A));
        assertEquals("BA2", replaced.fold("", (acc, e) -> acc + ((Element) e).name));

        // Removing one of two elements returns the other element itself, not a wrapper around it.
        assertSame(b, both.minusKey(KEY_A));
        assertSame(a, both.minusKey(KEY_B));
        // the library's own elements answer with the library's empty context
        assertSame(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, both.minusKey(KEY_A).minusKey(KEY_B));
        assertNull(a.minusKey(KEY_A).get(KEY_A));
        // u3's empty context is the identity for plus on either side.
        assertSame(a, EmptyCoroutineContext.INSTANCE.plus(a));
        assertSame(a, a.plus(EmptyCoroutineContext.INSTANCE));
        assertThrows(NullPointerException.class, () -> new Element(null, "x"));
    }

    @Test
    public void subKeysShareTopKeyAndCast() {
        Element a = new Element(KEY_A, "A");
        // The cast function returns the element when it is an Element and null otherwise.
        AbstractCoroutineContextKey sub = new AbstractCoroutineContextKey(KEY_A, e -> e instanceof Element ? e : null) {
        };
        AbstractCoroutineContextKey subSub = new AbstractCoroutineContextKey(sub, e -> e) {
        };
        assertTrue(sub.isSubKey(KEY_A));
        assertTrue(sub.isSubKey(sub));
        assertFalse(sub.isSubKey(KEY_B));
        assertTrue(subSub.isSubKey(KEY_A));
        // subSub matches KEY_A, which it reaches through sub, but it does not match sub itself. So
        // isSubKey does not accept an intermediate key.
        assertFalse(subSub.isSubKey(sub));
        assertSame(a, sub.tryCast(a));
    }

    @Test
    public void startRunsBlockAndResumesCompletion() {
        Object[] got = new Object[1];
        Continuation completion = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                got[0] = result;
            }
        };
        // The block returns "ngày tháng" without suspending. startCoroutine passes that plain
        // value to completion.resumeWith, which stores it in got[0].
        Coroutines.startCoroutine((receiver, continuation) -> receiver + " tháng", "ngày", completion);
        assertEquals("ngày tháng", got[0]);
    }
}
