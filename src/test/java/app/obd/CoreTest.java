package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Core rules that options and texts rest on.
 */
public class CoreTest {

    /** Option.contains compares boxed numbers and characters by value across their types. */
    @Test
    public void optionContainsComparesBoxedNumbersByValue() {
        assertTrue(new Description(Integer.valueOf(1)).contains(Long.valueOf(1)));
        assertTrue(new Description(Byte.valueOf((byte) 2)).contains(Double.valueOf(2.0)));
        assertFalse(new Description(Integer.valueOf(3)).contains(Double.valueOf(2.5)));
        assertTrue(new Description(Character.valueOf('A')).contains(Integer.valueOf(65)));
        assertFalse(new Description(Integer.valueOf(1)).contains("1"));
        assertFalse(NoneValue.instance.contains(null));
    }

    /** A localized text shows in the current language; any set but the Russian one gives English. */
    @Test
    public void localizedTextFollowsTheCurrentLanguage() {
        LocalizedText text = new LocalizedText("Engine", "Двигатель");
        UiStrings before = Labels2.instance.current;
        try {
            Labels2.instance.current = RussianStrings.instance;
            assertEquals("Двигатель", Labels2.instance.localize(text));
            Labels2.instance.current = ErrorSentinel.instance;
            assertEquals("Engine", Labels2.instance.localize(text));
        } finally {
            Labels2.instance.current = before;
        }
    }
}
