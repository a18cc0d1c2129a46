/*
 * Turns monitor codes and their test values into LocalizedText pairs, with an en and a ru text.
 * describeCode maps a monitor id byte to a label, mostly through one helper per family (O2 sensor,
 * catalyst, EGR, VVT, EVAP, O2 heater, misfire). describeValue scales a raw test value according
 * to a unit id, and can add a unit through formatWithUnit. describeUnknown is the fallback for
 * both when a code or value has no known form. readWord pulls 16-bit raw words out of a byte
 * buffer, moving a cursor that the caller passes in an IntBox. All methods are static, so none of
 * them need the instance that the static block creates.
 */
package app.obd;

public final class FaultCodeText {

    /**
     * Set by the constructor, so the static block fills it when the class loads; any later
     * construction replaces it.
     */
    public static FaultCodeText instance;

    static {
        new FaultCodeText();
    }

    public FaultCodeText() {
        instance = this;
    }

    /**
     * The byte is masked to 0..255, so a negative byte such as (byte) 0xA1 still matches case
     * 0xA1. Codes that fall between the families, such as 0x11, 0x25 or 0x51, reach the default
     * branch.
     */
    public static LocalizedText describeCode(byte code) {
        switch (code & 0xFF) {
            // Four sensors per bank in code order: bank = (code - 1) / 4 + 1 and sensor = (code -
            // 1) % 4 + 1. For example, 0x06 gives 5 / 4 + 1 = 2 and 5 % 4 + 1 = 2, which is B2S2.
            case 0x01:
                return describeO2Sensor(1, 1);
            case 0x02:
                return describeO2Sensor(1, 2);
            case 0x03:
                return describeO2Sensor(1, 3);
            case 0x04:
                return describeO2Sensor(1, 4);
            case 0x05:
                return describeO2Sensor(2, 1);
            case 0x06:
                return describeO2Sensor(2, 2);
            case 0x07:
                return describeO2Sensor(2, 3);
            case 0x08:
                return describeO2Sensor(2, 4);
            case 0x09:
                return describeO2Sensor(3, 1);
            case 0x0A:
                return describeO2Sensor(3, 2);
            case 0x0B:
                return describeO2Sensor(3, 3);
            case 0x0C:
                return describeO2Sensor(3, 4);
            case 0x0D:
                return describeO2Sensor(4, 1);
            case 0x0E:
                return describeO2Sensor(4, 2);
            case 0x0F:
                return describeO2Sensor(4, 3);
            case 0x10:
                return describeO2Sensor(4, 4);

            // The bank is code - 0x20, so 0x23 gives bank 3.
            case 0x21:
                return describeCatalystBank(1);
            case 0x22:
                return describeCatalystBank(2);
            case 0x23:
                return describeCatalystBank(3);
            case 0x24:
                return describeCatalystBank(4);

            // EGR banks are code - 0x30.
            case 0x31:
                return describeEgrBank(1);
            case 0x32:
                return describeEgrBank(2);
            case 0x33:
                return describeEgrBank(3);
            case 0x34:
                return describeEgrBank(4);

            // VVT banks start right after EGR, so the bank is code - 0x34; for example, 0x37 gives
            // bank 3.
            case 0x35:
                return describeVvtBank(1);
            case 0x36:
                return describeVvtBank(2);
            case 0x37:
                return describeVvtBank(3);
            case 0x38:
                return describeVvtBank(4);

            // Each EVAP code passes a fixed size label to describeEvap; for example, 0x3B gives
            // EVAP (0.040").
            case 0x39:
                return describeEvap("Cap off/0.150\"");
            case 0x3A:
                return describeEvap("0.090\"");
            case 0x3B:
                return describeEvap("0.040\"");
            case 0x3C:
                return describeEvap("0.020\"");

            // A fixed label with the same text in both languages.
            case 0x3D: {
                CommonLabels registry = CommonLabels.INSTANCE;
                return new LocalizedText("Purge flow", "Purge flow");
            }

            case 0xE1: {
                CommonLabels registry = CommonLabels.INSTANCE;
                return new LocalizedText("E1. EVAP general monitor", "E1. EVAP general monitor");
            }

            // Same bank and sensor layout as the O2 sensor block, offset by 0x40. For example,
            // 0x4B is 11 past 0x40, so bank 10 / 4 + 1 = 3 and sensor 10 % 4 + 1 = 3, which is
            // B3S3.
            case 0x41:
                return describeO2Heater(1, 1);
            case 0x42:
                return describeO2Heater(1, 2);
            case 0x43:
                return describeO2Heater(1, 3);
            case 0x44:
                return describeO2Heater(1, 4);
            case 0x45:
                return describeO2Heater(2, 1);
            case 0x46:
                return describeO2Heater(2, 2);
            case 0x47:
                return describeO2Heater(2, 3);
            case 0x48:
                return describeO2Heater(2, 4);
            case 0x49:
                return describeO2Heater(3, 1);
            case 0x4A:
                return describeO2Heater(3, 2);
            case 0x4B:
                return describeO2Heater(3, 3);
            case 0x4C:
                return describeO2Heater(3, 4);
            case 0x4D:
                return describeO2Heater(4, 1);
            case 0x4E:
                return describeO2Heater(4, 2);
            case 0x4F:
                return describeO2Heater(4, 3);
            case 0x50:
                return describeO2Heater(4, 4);

            // The general misfire entry has its own ru text, unlike the fixed labels above.
            case 0xA1: {
                return new LocalizedText("Misfire general data",
                        "\u041E\u0431\u0449\u0438\u0435 \u0434\u0430\u043D\u043D\u044B\u0435 \u043F\u0440\u043E\u043F\u0443\u0441\u043A\u043E\u0432 \u0437\u0430\u0436\u0438\u0433\u0430\u043D\u0438\u044F");
            }
            // The cylinder is code - 0xA1, so 0xA2 gives cylinder 1 and 0xAD gives cylinder 12.
            case 0xA2:
                return describeMisfire(1);
            case 0xA3:
                return describeMisfire(2);
            case 0xA4:
                return describeMisfire(3);
            case 0xA5:
                return describeMisfire(4);
            case 0xA6:
                return describeMisfire(5);
            case 0xA7:
                return describeMisfire(6);
            case 0xA8:
                return describeMisfire(7);
            case 0xA9:
                return describeMisfire(8);
            case 0xAA:
                return describeMisfire(9);
            case 0xAB:
                return describeMisfire(10);
            case 0xAC:
                return describeMisfire(11);
            case 0xAD:
                return describeMisfire(12);

            // Any other code is shown as the word Monitor followed by HexCodec3's hex form of the
            // code.
            default: {
                String hex = HexCodec3.instance.toHex(code);
                return new LocalizedText(StringConcat.concatWithCapacity(16, "Monitor ", hex, ""),
                        StringConcat.concatWithCapacity(16, "\u041C\u043E\u043D\u0438\u0442\u043E\u0440 ", hex, ""));
            }
        }
    }

    /**
     * The id picks the scale factor and unit, raw is the test value, and spaced decides whether
     * formatWithUnit appends the unit. Cases that never call formatWithUnit ignore spaced. Ids not
     * listed, and some raw values a case cannot map, go to describeUnknown, which shows the id and
     * raw in hex.
     */
    public static LocalizedText describeValue(byte id, int raw, boolean spaced) {
        switch (id & 0xFF) {
            // Raw is shown unchanged as a decimal integer, with no unit; id 0x24 does the same.
            case 0x01: {
                CommonLabels registry = CommonLabels.INSTANCE;
                return new LocalizedText(Integer.valueOf(raw).toString(), Integer.valueOf(raw).toString());
            }

            // Ids 0x02 to 0x05 only scale, by 0.1, 0.01, 0.001 and 3.05e-05. For example, raw 1234
            // gives 123.4 here and 12.34 under id 0x03, before formatDecimal3 formats the result.
            case 0x02: {
                CommonLabels registry = CommonLabels.INSTANCE;
                double v = (double) raw * 0.1D;
                String s = ValueFormatter.instance.formatDecimal3(v);
                return new LocalizedText(s, s);
            }

            case 0x03: {
                CommonLabels registry = CommonLabels.INSTANCE;
                double v = (double) raw * 0.01D;
                String s = ValueFormatter.instance.formatDecimal3(v);
                return new LocalizedText(s, s);
            }

            case 0x04: {
                CommonLabels registry = CommonLabels.INSTANCE;
                double v = (double) raw * 0.001D;
                String s = ValueFormatter.instance.formatDecimal3(v);
                return new LocalizedText(s, s);
            }

            case 0x05: {
                CommonLabels registry = CommonLabels.INSTANCE;
                double v = (double) raw * 3.05e-05D;
                String s = ValueFormatter.instance.formatDecimal3(v);
                return new LocalizedText(s, s);
            }

            // 0.122 mV per count, converted to volts: raw 4100 gives 500.2 mV, which is 0.5002 V.
            case 0x0A: {
                double v = (double) raw * 0.122D / 1000.0D;
                String numStr;
                // A whole-number result is printed without a fraction, so raw 0 gives "0". Any
                // other result is rounded to four decimals and printed by Double.toString, so raw
                // 1 gives 0.000122, shown as 0.0001.
                if (Math.round(v) == v) {
                    numStr = Integer.valueOf((int) v).toString();
                } else {
                    double r4 = Math.round(v * 10000.0D) / 10000.0D;
                    numStr = Double.valueOf(r4).toString();
                }
                LocalizedText unit = new LocalizedText("V", "\u0412");
                return formatWithUnit(numStr, unit, spaced);
            }

            // Millivolts to volts: raw 1500 gives 1.5.
            case 0x0B: {
                double v = (double) raw * 0.001D;
                String numStr = ValueFormatter.instance.formatDecimal3(v);
                LocalizedText unit = new LocalizedText("V", "\u0412");
                return formatWithUnit(numStr, unit, spaced);
            }

            // Milliseconds to seconds: raw 2500 gives 2.5 before the unit is added.
            case 0x10: {
                int s = raw;
                double seconds = (double) s / 1000.0D;
                String ms = ValueFormatter.instance.formatDecimal3(seconds);
                LocalizedText unit = new LocalizedText("s", "\u0441");
                return formatWithUnit(ms, unit, spaced);
            }

            case 0x16: {
                Converter3 temp = TemperatureHolder.instance.state;
                // Tenths with a -40 offset: raw 650 gives 25.0, which is then passed to the
                // chosen temperature unit. The unit label comes from the same object.
                double v = raw * 0.1D - 40.0D;
                double result = temp.convertDouble(v);
                LocalizedText unit = temp.getDefaultInfo();
                String numStr = ValueFormatter.instance.formatDecimal3(result);
                return formatWithUnit(numStr, unit, spaced);
            }

            case 0x24: {
                CommonLabels registry = CommonLabels.INSTANCE;
                return new LocalizedText(Integer.valueOf(raw).toString(), Integer.valueOf(raw).toString());
            }

            // Only 0 and 1 map to False and True. Any other raw value, such as 2, is shown through
            // describeUnknown.
            case 0x2E: {
                switch (raw) {
                    case 0: {
                        CommonLabels registry = CommonLabels.INSTANCE;
                        return new LocalizedText("False", "False");
                    }
                    case 1: {
                        CommonLabels registry = CommonLabels.INSTANCE;
                        return new LocalizedText("True", "True");
                    }
                    default:
                        return describeUnknown(raw, id);
                }
            }

            // Hundredths of a percent: raw 5000 gives 50.
            case 0x2F: {
                double v = (double) raw * 0.01D;
                String numStr = ValueFormatter.instance.formatDecimal3(v);
                LocalizedText unit = UnitDefs.percent();
                return formatWithUnit(numStr, unit, spaced);
            }

            // 0.001526 % per count, so a full 16-bit raw of 65535 gives about 100.006 %.
            case 0x30: {
                double v = (double) raw * 0.001526D;
                String numStr = ValueFormatter.instance.formatDecimal3(v);
                LocalizedText unit = UnitDefs.percent();
                return formatWithUnit(numStr, unit, spaced);
            }

            // Minutes are shown exactly as raw.
            case 0x34: {
                String minutes = Integer.valueOf(raw).toString();
                LocalizedText unit = new LocalizedText("min", "\u043C\u0438\u043D");
                return formatWithUnit(minutes, unit, spaced);
            }

            // Raw counts 10 ms steps: raw 25 gives "250".
            case 0x35: {
                String ms = Integer.valueOf(raw * 10).toString();
                LocalizedText unit = new LocalizedText("ms", "\u043C\u0441\u0435\u043A");
                return formatWithUnit(ms, unit, spaced);
            }

            // Raw is read as a signed 16-bit word: when bit 15 is set, 65536 is subtracted. So
            // 0xFFFF becomes -1, giving -0.01, and 0x8000 becomes -32768, giving -327.68. No unit
            // is added.
            case 0x83: {
                CommonLabels registry = CommonLabels.INSTANCE;
                int adjusted = raw;
                if ((adjusted & 0x8000) == 32768) adjusted = -(65536 - adjusted);
                double v = (double) adjusted * 0.01D;
                String s = ValueFormatter.instance.formatDecimal3(v);
                return new LocalizedText(s, s);
            }

            // Percent offset by -327.68: raw 32768 gives 0, raw 0 gives -327.68, and raw 65535
            // gives 327.67.
            case (byte) 0x39: {
                double v = (double) raw * 0.01D - 327.68D;
                String numStr = ValueFormatter.instance.formatDecimal3(v);
                LocalizedText unit = UnitDefs.percent();
                return formatWithUnit(numStr, unit, spaced);
            }

            // The signed form of id 0x0A. For example, 0xFFF6 becomes -10, which gives -0.00122 V;
            // Math.round(-12.2) is -12, so it prints as -0.0012.
            case 0x8A: {
                int adjusted = raw;
                if ((adjusted & 0x8000) == 32768) adjusted = -(65536 - adjusted);
                double volts = (double) adjusted * 0.122D / 1000.0D;
                String numStr;
                if (Math.round(volts) == volts) {
                    numStr = Integer.valueOf((int) volts).toString();
                } else {
                    double r16 = Math.round(volts * 10000.0D) / 10000.0D;
                    numStr = Double.valueOf(r16).toString();
                }
                LocalizedText unit = new LocalizedText("V", "\u0412");
                return formatWithUnit(numStr, unit, spaced);
            }

            default:
                return describeUnknown(raw, id);
        }
    }

    // "Misfire cyl. #<cylinder>"
    public static LocalizedText describeMisfire(int cylinder) {
        // The cylinder is appended as a decimal number to both prefixes. Unlike the other helpers,
        // the ru text here has its own prefix.
        StringBuilder en = StringBuilders.create("Misfire cyl. #", 16);
        en.append(String.valueOf(Integer.valueOf(cylinder)));
        String k1 = en.toString();
        StringBuilder ru = StringBuilders.create("\u041F\u0440\u043E\u043F\u0443\u0441\u043A\u0438 \u0437\u0430\u0436\u0438\u0433\u0430\u043D\u0438\u044F \u0446\u0438\u043B. #",
                16);
        ru.append(String.valueOf(Integer.valueOf(cylinder)));
        return new LocalizedText(k1, ru.toString());
    }

    // "O2 sensor B<bank>S<sensor>"
    public static LocalizedText describeO2Sensor(int bank, int sensor) {
        // This helper and the other bank helpers return the same text in both languages.
        CommonLabels registry = CommonLabels.INSTANCE;
        // Each value is placed between two neighbouring pieces, so there is always one more piece
        // than values. The trailing empty piece makes the last value end the text, so bank 2,
        // sensor 1 gives O2 sensor B2S1.
        StringInterpolation fmt = new StringInterpolation(
                CoreConfig.instance.ofArray(new String[]{ "O2 sensor B", "S", "" }));
        String s = fmt.interpolate(CoreConfig.toPayload(new Object[]{Integer.valueOf(bank), Integer.valueOf(sensor)}));
        return new LocalizedText(s, s);
    }

    // "Catalyst Bank <bank>"
    public static LocalizedText describeCatalystBank(int bank) {
        CommonLabels registry = CommonLabels.INSTANCE;
        // One value between two pieces; bank 1 gives Catalyst Bank 1.
        StringInterpolation fmt = new StringInterpolation(
                CoreConfig.instance.ofArray(new String[]{ "Catalyst Bank ", "" }));
        String s = fmt.interpolate(CoreConfig.toPayload(new Object[]{ Integer.valueOf(bank) }));
        return new LocalizedText(s, s);
    }

    // "EGR Bank <bank>"
    public static LocalizedText describeEgrBank(int bank) {
        CommonLabels registry = CommonLabels.INSTANCE;
        // Built the same way as the catalyst label.
        StringInterpolation fmt = new StringInterpolation(
                CoreConfig.instance.ofArray(new String[]{ "EGR Bank ", "" }));
        String s = fmt.interpolate(CoreConfig.toPayload(new Object[]{ Integer.valueOf(bank) }));
        return new LocalizedText(s, s);
    }

    // "VVT Bank <bank>"
    public static LocalizedText describeVvtBank(int bank) {
        CommonLabels registry = CommonLabels.INSTANCE;
        // Built the same way as the catalyst label.
        StringInterpolation fmt = new StringInterpolation(
                CoreConfig.instance.ofArray(new String[]{ "VVT Bank ", "" }));
        String s = fmt.interpolate(CoreConfig.toPayload(new Object[]{ Integer.valueOf(bank) }));
        return new LocalizedText(s, s);
    }

    // "EVAP (<info>)"
    public static LocalizedText describeEvap(String info) {
        CommonLabels registry = CommonLabels.INSTANCE;
        // Here the value sits inside the parentheses, between the pieces "EVAP (" and ")".
        StringInterpolation fmt = new StringInterpolation(
                CoreConfig.instance.ofArray(new String[]{ "EVAP (", ")" }));
        String s = fmt.interpolate(CoreConfig.toPayload(new Object[]{ info }));
        return new LocalizedText(s, s);
    }

    // "O2 sensor heater B<bank>S<sensor>"
    public static LocalizedText describeO2Heater(int bank, int sensor) {
        CommonLabels registry = CommonLabels.INSTANCE;
        // Uses the same layout as describeO2Sensor, with a longer prefix.
        StringInterpolation fmt = new StringInterpolation(
                CoreConfig.instance.ofArray(new String[]{ "O2 sensor heater B", "S", "" }));
        String s = fmt.interpolate(CoreConfig.toPayload(new Object[]{Integer.valueOf(bank), Integer.valueOf(sensor)}));
        return new LocalizedText(s, s);
    }

    // Appends the localized unit to the number when spaced is set.
    public static LocalizedText formatWithUnit(String numStr, LocalizedText unit, boolean spaced) {
        // The unit is first passed through UnitDefs.convert. Its en and ru texts are then each
        // appended to the same number string, so only the unit part differs between the languages.
        if (spaced) {
            CommonLabels registry = CommonLabels.INSTANCE;
            LocalizedText localizedUnit = UnitDefs.convert(unit);
            StringBuilder enBuilder = StringBuilders.create("", 16);
            enBuilder.append(String.valueOf(numStr));
            String en = StringAppender.appendString(localizedUnit.en, enBuilder);
            StringBuilder ruBuilder = StringBuilders.create("", 16);
            ruBuilder.append(String.valueOf(numStr));
            return new LocalizedText(en, StringAppender.appendString(localizedUnit.ru, ruBuilder));
        } else {
            CommonLabels registry = CommonLabels.INSTANCE;
            return new LocalizedText(numStr, numStr);
        }
    }

    /**
     * Builds "[" + HexCodec3 hex of the id + "] " + the value in the %04X pattern. For example,
     * value 300 shows as 012C after the bracketed id. The text is the same in both languages.
     */
    public static LocalizedText describeUnknown(int value, byte id) {
        CommonLabels registry = CommonLabels.INSTANCE;
        StringBuilder builder = StringBuilders.create("[", 16);
        builder.append(HexCodec3.instance.toHex(id));
        builder.append("] ");
        TextSequence format = new TextSequence("%04X");
        builder.append(TextUtils.format(format, CoreConfig.toPayload(new Object[]{ Integer.valueOf(value) })));
        String s = builder.toString();
        return new LocalizedText(s, s);
    }

    // Reads a big-endian 16-bit word at idx and advances idx past it.
    public static Option readWord(byte[] data, int limit, IntBox idx) {
        int ptr = idx.value;
        if (ptr + 1 >= limit) return NoneValue.instance;

        // Java bytes are signed, so the masks below are needed. High 0x12 and low 0xAB give (0x12
        // << 8) + 0xAB = 0x12AB = 4779; without the mask, the low byte would count as -85.
        int high = data[ptr];
        int low = data[ptr + 1];
        // The cursor moves by two only on success, so a caller can keep calling until NoneValue
        // comes back.
        idx.value = ptr + 2;

        HexCodec3 codec = HexCodec3.instance;
        int word = ((high & 0xFF) << 8) + (low & 0xFF);
        return new Description(word);
    }
}
