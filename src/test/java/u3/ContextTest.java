package u3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ContextTest {
    static final g_2.c_2 KEY_A = new g_2.c_2() {
    };
    static final g_2.c_2 KEY_B = new g_2.c_2() {
    };

    static class Element extends a_2 {
        final String name;

        Element(g_2.c_2 key, String name) {
            super(key);
            this.name = name;
        }
    }

    @Test
    public void elementsCombineLookUpAndRemove() {
        Element a = new Element(KEY_A, "A");
        Element b = new Element(KEY_B, "B");
        g_2 both = a.m(b);
        assertSame(a, both.e(KEY_A));
        assertSame(b, both.e(KEY_B));
        assertEquals("AB", both.G("", (acc, e) -> acc + ((Element) e).name));

        Element a2 = new Element(KEY_A, "A2");
        g_2 replaced = both.m(a2);
        assertSame(a2, replaced.e(KEY_A));
        assertEquals("BA2", replaced.G("", (acc, e) -> acc + ((Element) e).name));

        assertSame(b, both.Z(KEY_A));
        assertSame(a, both.Z(KEY_B));
        assertSame(h_2.f, both.Z(KEY_A).Z(KEY_B));
        assertNull(a.Z(KEY_A).e(KEY_A));
        assertSame(a, h_2.f.m(a));
        assertSame(a, a.m(h_2.f));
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
            public g_2 getContext() {
                return h_2.f;
            }

            @Override
            public void i(Object result) {
                got[0] = result;
            }
        };
        f_2.a((receiver, continuation) -> receiver + " tháng", "ngày", completion);
        assertEquals("ngày tháng", got[0]);
    }
}
