package app.obd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Core rules that options, pairs and lookups rest on.
 */
public class CoreTest {

    /** Option.contains and Pair2.equals compare boxed numbers by value across their types. */
    @Test
    public void boxedNumbersCompareByValueAcrossTypes() {
        assertTrue(NumberUtils.numericEquals(Integer.valueOf(1), Long.valueOf(1)));
        assertTrue(NumberUtils.numericEquals(Byte.valueOf((byte) 2), Double.valueOf(2.0)));
        assertFalse(NumberUtils.numericEquals(Integer.valueOf(3), Double.valueOf(2.5)));
        assertTrue(NumberUtils.numericEquals(Integer.valueOf(65), Character.valueOf('A')));
        assertFalse(NumberUtils.numericEquals(Integer.valueOf(1), "1"));
    }
}
