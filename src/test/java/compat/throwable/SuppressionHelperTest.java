/*
 * Checks that SuppressionHelper.addSuppressed records the second throwable as the only suppressed
 * exception of the first, and that a null one raises NullPointerException, as
 * Throwable.addSuppressed does.
 */
package compat.throwable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SuppressionHelperTest {
    @Test
    public void addsSuppressedException() {
        Throwable cause = new RuntimeException("gốc");
        Throwable other = new IllegalStateException("phụ");
        new SuppressionHelper().addSuppressed(cause, other);
        assertArrayEquals(new Throwable[] {other}, cause.getSuppressed());
        assertThrows(NullPointerException.class, () -> new SuppressionHelper().addSuppressed(cause, null));
    }
}
