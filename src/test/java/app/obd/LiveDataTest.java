package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DebugGraphics;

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

    /** A climate temperature-switch setting already names its °C; the row adds no second unit. */
    @Test
    public void temperatureSwitchShowsItsUnitOnce() {
        assertEquals("19\u00b0C", ((LocalizedText) row(ClimateSensorSet.instance.getEntries(), "Temperature switch")
            .kind.computeConverted(response(7, 0x0A)).get()).english);
    }

    /** Pages naming the same unit share one text, the one the unit converters match rows by. */
    @Test
    public void pagesShareOneTextPerUnit() {
        assertSame(UnitDefs.bar(), ParamFactory.create(UnitDefs.INSTANCE, "bar", "\u0431\u0430\u0440"));
        assertSame(ProtocolHolder.instance.name, UnitDefs.bar());
    }

    /** The engine page's Bank 1 pulse width reads bytes 37-38, the pulse its injector time is worked out from. */
    @Test
    public void enginePageShowsBank1InjectionPulse() {
        KeyedBytes reply = response(37, 0x0C, 0x64);
        for (AnswerRecord row : Arrays.copyOf(ObdPidCatalog.INSTANCE.items.elements, ObdPidCatalog.INSTANCE.items.size)) {
            if (row.label.english.equals("Fuel injection pulse width (Cyl. 1, Bank 1)")) {
                assertEquals("3.17 ms", ((LocalizedText) row.kind.computeConverted(reply).get()).english);
                return;
            }
        }
        throw new AssertionError("no Bank 1 pulse row");
    }

    /** The chassis page's steering angle is a signed 16-bit reading: 0xFF38 is -200°. */
    @Test
    public void steeringAngleReadsNegativeAngles() {
        assertEquals("-200\u00b0", ((LocalizedText) row(ChassisParameters.instance.getEntries(), "Steering angle sensor")
            .kind.computeConverted(response(0x14, 0xFF, 0x38)).get()).english);
    }

    /**
     * Rows read their own bits and bytes: the AT's solenoid C monitor sits 0x10 after its control
     * at 0x16, the engine's byte 122 lists its bit 1, and the steering sensor's status 3 has a label.
     */
    @Test
    public void pageRowsReadTheirOwnBytes() {
        assertEquals("300 mA", ((LocalizedText) row(GearboxSignals.instance.getEntries(), "Shift solenoid C monitor")
            .kind.computeConverted(response(0x26, 0x01, 0x2C)).get()).english);
        assertEquals("0000001", ((LocalizedText) row(PowertrainParameters.instance.getEntries(), "Bits (7A)")
            .kind.computeConverted(response(122, 0x02)).get()).english);
        assertEquals("-", ((LocalizedText) row(VehicleSignalDefinitions.INSTANCE.getEntries(), "Steering angle sensor status")
            .kind.computeConverted(response(28, 0x30)).get()).english);
    }

    /**
     * Rows are named for what they read: a shared pair's long text is the label and its short text
     * the description, and the transmission's 0-100 % bytes 50 and 51 are throttle and pedal.
     */
    @Test
    public void rowsAreNamedForWhatTheyRead() {
        assertEquals(new LocalizedText("Battery", "\u041f\u0438\u0442\u0430\u043d\u0438\u0435"),
            row(ChannelProfile.instance.getEntries(), "Battery voltage").answerOpt.get());
        row(ChannelDefinitions2.INSTANCE.getEntries(), "Back-up voltage");
        row(SensorProfile.instance.getEntries(), "Engine speed");
        assertEquals("20%", ((LocalizedText) row(TransaxleSignalList.instance.getEntries(), "Throttle")
            .kind.computeConverted(response(50, 51, 102)).get()).english);
        assertEquals("40%", ((LocalizedText) row(TransaxleSignalList.instance.getEntries(), "Accelerator")
            .kind.computeConverted(response(50, 51, 102)).get()).english);
    }

    /** The ABS gauge screen writes the acceleration's value beside its bar, "-" when there is none. */
    @Test
    public void gaugeScreenShowsAccelerationValue() {
        List<String> drawn = new ArrayList<>();
        DebugGraphics graphics = new DebugGraphics(new BufferedImage(700, 400, BufferedImage.TYPE_INT_RGB).createGraphics()) {
            @Override
            public void drawString(String text, int x, int y) {
                drawn.add(text);
            }
        };
        GaugePanel gauges = new ListenerHost().handler;
        gauges.drawGauges(new SpeedDataTable(), new Description(response(11, 0x81)), graphics, new Dimension(700, 400));
        gauges.drawGauges(new SpeedDataTable(), new Description(response(11, 0xFF)), graphics, new Dimension(700, 400));
        assertTrue(drawn.toString(), drawn.contains("0.02G") && drawn.contains("-G"));
    }

    /** The first row of a page with this English label. */
    private static AnswerRecord row(RecordList rows, String label) {
        for (AnswerRecord row : Arrays.copyOf(rows.elements, rows.size)) {
            if (row.label.english.equals(label)) {
                return row;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** A response whose bytes from index on are given, the others 0xFF (never held data). */
    private static KeyedBytes response(int index, int... bytes) {
        byte[] data = new byte[index + bytes.length];
        Arrays.fill(data, (byte) 0xFF);
        for (int i = 0; i < bytes.length; i++) {
            data[index + i] = (byte) bytes[i];
        }
        DeltaEncoder seen = new DeltaEncoder();
        seen.applyDelta(data);
        return new KeyedBytes(seen, data);
    }
}
