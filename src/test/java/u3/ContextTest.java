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
    static final CoroutineContext.Key KEY_A = new CoroutineContext.Key() {
    };
    static final CoroutineContext.Key KEY_B = new CoroutineContext.Key() {
    };

    static class Element extends a_2 {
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
        assertEquals("AB", both.fold("", (acc, e) -> acc + ((Element) e).name));

        Element a2 = new Element(KEY_A, "A2");
        CoroutineContext replaced = both.plus(a2);
        assertSame(a2, replaced.get(KEY_A));
        assertEquals("BA2", replaced.fold("", (acc, e) -> acc + ((Element) e).name));

        assertSame(b, both.minusKey(KEY_A));
        assertSame(a, both.minusKey(KEY_B));
        // the library's own elements answer with the library's empty context
        assertSame(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, both.minusKey(KEY_A).minusKey(KEY_B));
        assertNull(a.minusKey(KEY_A).get(KEY_A));
        assertSame(a, h_2.f.plus(a));
        assertSame(a, a.plus(h_2.f));
        assertThrows(NullPointerException.class, () -> new Element(null, "x"));
    }

    @Test
    public void subKeysShareTopKeyAndCast() {
        Element a = new Element(KEY_A, "A");
        b_2 sub = new b_2(KEY_A, e -> e instanceof Element ? e : null) {
        };
        b_2 subSub = new b_2(sub, e -> e) {
        };
        assertTrue(sub.a(KEY_A));
        assertTrue(sub.a(sub));
        assertFalse(sub.a(KEY_B));
        assertTrue(subSub.a(KEY_A));
        assertFalse(subSub.a(sub));
        assertSame(a, sub.b(a));
    }

    @Test
    public void startRunsBlockAndResumesCompletion() {
        Object[] got = new Object[1];
        d_2 completion = new d_2() {
            @Override
            public CoroutineContext getContext() {
                return h_2.f;
            }

            @Override
            public void resumeWith(Object result) {
                got[0] = result;
            }
        };
        f_2.a((receiver, continuation) -> receiver + " tháng", "ngày", completion);
        assertEquals("ngày tháng", got[0]);
    }
}
