package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Live data: the units the data pages read their values in, and the conversions the Units choice
 * puts between a page and the table.
 */
public class LiveDataTest {

    /** Imperial units turn the modules' °C, km/h and bar into °F, mph and psi. */
    @Test
    public void imperialUnitsConvertModuleValues() {
        Converter3 fahrenheit = FahrenheitUnit.instance;
        assertFalse(fahrenheit.isSupported());
        assertEquals(212.0, fahrenheit.convertDouble(100.0), 1e-9);
        assertEquals(99, fahrenheit.convertInt(37));
        assertEquals(new LocalizedText("\u00b0F", "\u00b0F"), fahrenheit.getDefaultInfo());
        assertEquals(62.137, MilePerHourUnit.instance.convert(100.0), 1e-3);
        assertEquals(29.0075, PsiUnit.INSTANCE.scale(2.0), 1e-4);
    }

    /** A value is followed by a space and its unit; percent and degree signs, or no unit, follow directly. */
    @Test
    public void unitTextFollowsTheValue() {
        assertEquals(new LocalizedText(" \u00b0C", " \u00b0C"), UnitDefs.convert(UnitDefs.celsius()));
        assertEquals(new LocalizedText(" V", " \u0412"), UnitDefs.convert(ParamFactory.create(UnitDefs.INSTANCE, "V", "\u0412")));
        assertEquals(UnitDefs.percent(), UnitDefs.convert(UnitDefs.percent()));
        assertEquals(new LocalizedText("", ""), UnitDefs.convert(new LocalizedText("", "")));
    }

    /** Pages naming the same unit share one text, the one the unit converters match rows by. */
    @Test
    public void pagesShareOneTextPerUnit() {
        assertSame(UnitDefs.bar(), ParamFactory.create(UnitDefs.INSTANCE, "bar", "\u0431\u0430\u0440"));
        assertSame(ProtocolHolder.instance.name, UnitDefs.bar());
    }
}
