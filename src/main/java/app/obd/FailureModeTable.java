/*
 * Builds one shared lookup from integer keys 0 to 255 to LocalizedText labels, with the same
 * string as both text and localized form. The constructor fills the map in ascending key order.
 * Each nested PropertyAdder.putEntry chain registers a run of consecutive labels and hands its
 * next key to an outer put that marks that key ISO/SAE Reserved. Explicit puts fill the remaining
 * reserved gaps, and two range loops mark 155 to 239 as reserved and 240 to 255 as manufacturer
 * defined. The static initializer runs the constructor, which publishes itself as instance before
 * filling.
 */
package app.obd;

public final class FailureModeTable {
    /**
     * Keys are boxed integers. By the trace in these comments, each key from 0 to 255 is written
     * exactly once, provided both range loops run, so every value in that range finds a label.
     */
    public final ChainedHashMap failureModes;

    public static FailureModeTable instance;

    /**
     * One LocalizedText object is shared by every reserved key, so all reserved entries are the
     * same instance.
     */
    public final LocalizedText isoReserved;

    static {
        new FailureModeTable();
    }

    /**
     * All writes go into a fresh map, so the order of the puts would matter only if a key
     * repeated; by the traced numbers none does.
     */
    public FailureModeTable() {
        // Assigned first because the range loops at the end write through instance.failureModes
        // rather than this; a second construction would point instance at the new table.
        instance = this;
        ChainedHashMap failureModes = new ChainedHashMap();
        this.failureModes = failureModes;
        CommonLabels labels = CommonLabels.INSTANCE;
        // Created before any chain because the outer put of each chain and each explicit gap put
        // store this same object.
        LocalizedText isoReserved = new LocalizedText("ISO/SAE Reserved", "ISO/SAE Reserved");
        this.isoReserved = isoReserved;
        // Each link call registers its label and yields the next key; the final key is marked reserved.
        failureModes.put(PropertyAdder.putEntry("Component Failure", "Component Failure", failureModes,
                PropertyAdder.putEntry("Bus Signal / Message Failure", "Bus Signal / Message Failure", failureModes,
                PropertyAdder.putEntry("Mechanical Failure", "Mechanical Failure", failureModes,
                PropertyAdder.putEntry("Algorithm Based Failure", "Algorithm Based Failure", failureModes,
                PropertyAdder.putEntry("System Programming Failure", "System Programming Failure", failureModes,
                PropertyAdder.putEntry("System Internal Failure", "System Internal Failure", failureModes,
                PropertyAdder.putEntry("FM (Frequency Modulated) / PWM (Pulse Width Modulated) Failure",
                "FM (Frequency Modulated) / PWM (Pulse Width Modulated) Failure", failureModes,
                PropertyAdder.putEntry("General Signal Failure", "General Signal Failure", failureModes,
                PropertyAdder.putEntry("General Electrical Failure", "General Electrical Failure", failureModes,
                PropertyAdder.putEntry("-", "-", failureModes, Integer.valueOf(0), 1), 2), 3), 4), 5), 6), 7), 8), 9), 10), isoReserved);
        // These reserved slots follow the key ended by the first chain. The next chain starts from
        // the literal 17.
        failureModes.put(11, isoReserved);
        // By the chain above, key 0 holds "-", 1 holds General Electrical Failure and so on up to
        // Component Failure at 9, and the outer put reserves 10. The explicit puts from 11 to 16
        // close the gap before 17.
        failureModes.put(12, isoReserved);
        failureModes.put(13, isoReserved);
        failureModes.put(14, isoReserved);
        failureModes.put(15, isoReserved);
        failureModes.put(16, isoReserved);
        // The innermost call runs first, so labels land in the reverse of reading order: Circuit
        // Short To Ground at 17, Short To Battery at 18, Open at 19, up to Circuit Intermittent at
        // 31. The last trailing number, 32, is the key the outer put marks reserved. Adding a
        // label means inserting a link and shifting every later trailing number by one.
        failureModes.put(PropertyAdder.putEntry("Circuit Intermittent", "Circuit Intermittent", failureModes,
                PropertyAdder.putEntry("Circuit Resistance Out of Range", "Circuit Resistance Out of Range", failureModes,
                PropertyAdder.putEntry("Circuit Current Out of Range", "Circuit Current Out of Range", failureModes,
                PropertyAdder.putEntry("Circuit Voltage Out of Range", "Circuit Voltage Out of Range", failureModes,
                PropertyAdder.putEntry("Circuit Resistance Above Threshold", "Circuit Resistance Above Threshold", failureModes,
                PropertyAdder.putEntry("Circuit Resistance Below Threshold", "Circuit Resistance Below Threshold", failureModes,
                PropertyAdder.putEntry("Circuit Current Above Threshold", "Circuit Current Above Threshold", failureModes,
                PropertyAdder.putEntry("Circuit Current Below Threshold", "Circuit Current Below Threshold", failureModes,
                PropertyAdder.putEntry("Circuit Voltage Above Threshold", "Circuit Voltage Above Threshold", failureModes,
                PropertyAdder.putEntry("Circuit Voltage Below Threshold", "Circuit Voltage Below Threshold", failureModes,
                PropertyAdder.putEntry("Circuit Short To Battery or Open", "Circuit Short To Battery or Open", failureModes,
                PropertyAdder.putEntry("Circuit Short To Ground or Open", "Circuit Short To Ground or Open", failureModes,
                PropertyAdder.putEntry("Circuit Open", "Circuit Open", failureModes,
                PropertyAdder.putEntry("Circuit Short To Battery", "Circuit Short To Battery", failureModes,
                PropertyAdder.putEntry("Circuit Short To Ground", "Circuit Short To Ground", failureModes, Integer.valueOf(17),
                18), 19), 20), 21), 22), 23), 24), 25), 26), 27), 28), 29), 30), 31), 32), isoReserved);
        // Same pattern from 33: Signal Amplitude < Minimum at 33 through Signal Cross Coupled at
        // 43, with 44 reserved by the outer put.
        failureModes.put(PropertyAdder.putEntry("Signal Cross Coupled", "Signal Cross Coupled", failureModes,
                PropertyAdder.putEntry("Signal Stuck In Range", "Signal Stuck In Range", failureModes,
                PropertyAdder.putEntry("Signal Invalid", "Signal Invalid", failureModes,
                PropertyAdder.putEntry("Signal Bias Level Out of Range / Zero Adjustment Failure",
                "Signal Bias Level Out of Range / Zero Adjustment Failure", failureModes,
                PropertyAdder.putEntry("Signal Rate of Change Above Threshold", "Signal Rate of Change Above Threshold", failureModes,
                PropertyAdder.putEntry("Signal Rate of Change Below Threshold", "Signal Rate of Change Below Threshold", failureModes,
                PropertyAdder.putEntry("Signal Shape / Waveform Failure", "Signal Shape / Waveform Failure", failureModes,
                PropertyAdder.putEntry("Signal Stuck High", "Signal Stuck High", failureModes,
                PropertyAdder.putEntry("Signal Stuck Low", "Signal Stuck Low", failureModes,
                PropertyAdder.putEntry("Signal Amplitude > Maximum", "Signal Amplitude > Maximum", failureModes,
                PropertyAdder.putEntry("Signal Amplitude < Minimum", "Signal Amplitude < Minimum", failureModes, Integer.valueOf(33), 34), 35),
                36), 37), 38), 39), 40), 41), 42), 43), 44), isoReserved);
        // Keys 45 and 46 fill the gap up to the single-link chain at 47.
        failureModes.put(45, isoReserved);
        failureModes.put(46, isoReserved);
        // A one-link chain: Signal Erratic goes at 47, and the returned key 48 is marked reserved.
        failureModes.put(PropertyAdder.putEntry("Signal Erratic", "Signal Erratic", failureModes, Integer.valueOf(47), 48), isoReserved);
        // No Signal at 49 through Signal Has Too Many Pulses at 58, then 59 is reserved; 60 to 64
        // follow as explicit reserved keys.
        failureModes.put(PropertyAdder.putEntry("Signal Has Too Many Pulses", "Signal Has Too Many Pulses", failureModes,
                PropertyAdder.putEntry("Signal Has Too Few Pulses", "Signal Has Too Few Pulses", failureModes,
                PropertyAdder.putEntry("Signal Frequency Incorrect", "Signal Frequency Incorrect", failureModes,
                PropertyAdder.putEntry("Signal Frequency Too High", "Signal Frequency Too High", failureModes,
                PropertyAdder.putEntry("Signal Frequency Too Low", "Signal Frequency Too Low", failureModes,
                PropertyAdder.putEntry("Signal High Time > Maximum", "Signal High Time > Maximum", failureModes,
                PropertyAdder.putEntry("Signal High Time < Minimum", "Signal High Time < Minimum", failureModes,
                PropertyAdder.putEntry("Signal Low Time > Maximum", "Signal Low Time > Maximum", failureModes,
                PropertyAdder.putEntry("Signal Low Time < Minimum", "Signal Low Time < Minimum", failureModes,
                PropertyAdder.putEntry("No Signal", "No Signal", failureModes, Integer.valueOf(49), 50), 51), 52), 53), 54), 55), 56), 57), 58),
                59), isoReserved);
        failureModes.put(60, isoReserved);
        failureModes.put(61, isoReserved);
        failureModes.put(62, isoReserved);
        failureModes.put(63, isoReserved);
        failureModes.put(64, isoReserved);
        // General Checksum Failure at 65 through Over Temperature at 75, then 76 is reserved and
        // 77 to 80 follow as explicit reserved keys.
        failureModes.put(PropertyAdder.putEntry("Over Temperature", "Over Temperature", failureModes,
                PropertyAdder.putEntry("Incorrect Component Installed", "Incorrect Component Installed", failureModes,
                PropertyAdder.putEntry("Internal Electronic Failure", "Internal Electronic Failure", failureModes,
                PropertyAdder.putEntry("Supervision Software Failure", "Supervision Software Failure", failureModes,
                PropertyAdder.putEntry("Watchdog / Safety \u03bcC Failure", "Watchdog / Safety \u03bcC Failure", failureModes,
                PropertyAdder.putEntry("Calibration / Parameter Memory Failure", "Calibration / Parameter Memory Failure", failureModes,
                PropertyAdder.putEntry("Program Memory Failure", "Program Memory Failure", failureModes,
                PropertyAdder.putEntry("Data Memory Failure", "Data Memory Failure", failureModes,
                PropertyAdder.putEntry("Special Memory Failure", "Special Memory Failure", failureModes,
                PropertyAdder.putEntry("General Memory Failure", "General Memory Failure", failureModes,
                PropertyAdder.putEntry("General Checksum Failure", "General Checksum Failure", failureModes, Integer.valueOf(65), 66), 67), 68),
                69), 70), 71), 72), 73), 74), 75), 76), isoReserved);
        failureModes.put(77, isoReserved);
        failureModes.put(78, isoReserved);
        failureModes.put(79, isoReserved);
        failureModes.put(80, isoReserved);
        // Not Programmed at 81 through Invalid / Incompatible Software Component at 87; 88 is
        // reserved and 89 to 96 continue the gap.
        failureModes.put(PropertyAdder.putEntry("Invalid / Incompatible Software Component", "Invalid / Incompatible Software Component", failureModes,
                PropertyAdder.putEntry("Invalid / Incompatible Configuration", "Invalid / Incompatible Configuration", failureModes,
                PropertyAdder.putEntry("Not Configured", "Not Configured", failureModes,
                PropertyAdder.putEntry("Missing Calibration", "Missing Calibration", failureModes,
                PropertyAdder.putEntry("Deactivated", "Deactivated", failureModes,
                PropertyAdder.putEntry("Not Activated", "Not Activated", failureModes,
                PropertyAdder.putEntry("Not Programmed", "Not Programmed", failureModes, Integer.valueOf(81), 82), 83), 84), 85), 86), 87), 88),
                isoReserved);
        failureModes.put(89, isoReserved);
        failureModes.put(90, isoReserved);
        failureModes.put(91, isoReserved);
        failureModes.put(92, isoReserved);
        failureModes.put(93, isoReserved);
        failureModes.put(94, isoReserved);
        failureModes.put(95, isoReserved);
        failureModes.put(96, isoReserved);
        // Signal Calculation Failure at 97 through Event Information at 104, with 105 reserved and
        // 106 to 112 after it.
        failureModes.put(PropertyAdder.putEntry("Event Information", "Event Information", failureModes,
                PropertyAdder.putEntry("Signal Incorrect After Event", "Signal Incorrect After Event", failureModes,
                PropertyAdder.putEntry("Signal Has Too Many Transitions / Events", "Signal Has Too Many Transitions / Events", failureModes,
                PropertyAdder.putEntry("Signal Has Too Few Transitions / Events", "Signal Has Too Few Transitions / Events", failureModes,
                PropertyAdder.putEntry("Signal Plausibility Failure", "Signal Plausibility Failure", failureModes,
                PropertyAdder.putEntry("Circuit / Component Protection Time-Out", "Circuit / Component Protection Time-Out", failureModes,
                PropertyAdder.putEntry("Signal Compare Failure", "Signal Compare Failure", failureModes,
                PropertyAdder.putEntry("Signal Calculation Failure", "Signal Calculation Failure", failureModes, Integer.valueOf(97), 98), 99),
                100), 101), 102), 103), 104), 105), isoReserved);
        failureModes.put(106, isoReserved);
        failureModes.put(107, isoReserved);
        failureModes.put(108, isoReserved);
        failureModes.put(109, isoReserved);
        failureModes.put(110, isoReserved);
        failureModes.put(111, isoReserved);
        failureModes.put(112, isoReserved);
        // Actuator Stuck at 113 through Low Fluid Level at 123; 124 is reserved and 125 to 128
        // follow as explicit reserved keys.
        failureModes.put(PropertyAdder.putEntry("Low Fluid Level", "Low Fluid Level", failureModes,
                PropertyAdder.putEntry("Fluid Leak or Seal Failure", "Fluid Leak or Seal Failure", failureModes,
                PropertyAdder.putEntry("Mechanical Linkage Failure", "Mechanical Linkage Failure", failureModes,
                PropertyAdder.putEntry("Alignment or Adjustment Incorrect", "Alignment or Adjustment Incorrect", failureModes,
                PropertyAdder.putEntry("Commanded Position Not Reachable", "Commanded Position Not Reachable", failureModes,
                PropertyAdder.putEntry("Wrong Mounting Position", "Wrong Mounting Position", failureModes,
                PropertyAdder.putEntry("Emergency Position Not Reachable", "Emergency Position Not Reachable", failureModes,
                PropertyAdder.putEntry("Actuator Slipping", "Actuator Slipping", failureModes,
                PropertyAdder.putEntry("Actuator Stuck Closed", "Actuator Stuck Closed", failureModes,
                PropertyAdder.putEntry("Actuator Stuck Open", "Actuator Stuck Open", failureModes,
                PropertyAdder.putEntry("Actuator Stuck", "Actuator Stuck", failureModes, Integer.valueOf(113), 114), 115), 116), 117), 118),
                119), 120), 121), 122), 123), 124), isoReserved);
        failureModes.put(125, isoReserved);
        failureModes.put(126, isoReserved);
        failureModes.put(127, isoReserved);
        failureModes.put(128, isoReserved);
        // Invalid Serial Data Received at 129 through Bus off at 136, with 137 reserved. Signal
        // Invalid here lands at 134 and repeats the text stored at 41 under a different key; the
        // keys stay unique even though the labels do not.
        failureModes.put(PropertyAdder.putEntry("Bus off", "Bus off", failureModes,
                PropertyAdder.putEntry("Missing Message", "Missing Message", failureModes,
                PropertyAdder.putEntry("Signal Invalid", "Signal Invalid", failureModes,
                PropertyAdder.putEntry("Signal Above Allowable Range", "Signal Above Allowable Range", failureModes,
                PropertyAdder.putEntry("Signal Below Allowable Range", "Signal Below Allowable Range", failureModes,
                PropertyAdder.putEntry("Value of Signal Protection Calculation Incorrect",
                "Value of Signal Protection Calculation Incorrect", failureModes,
                PropertyAdder.putEntry("Alive / Sequence Counter Incorrect / Not Updated",
                "Alive / Sequence Counter Incorrect / Not Updated", failureModes,
                PropertyAdder.putEntry("Invalid Serial Data Received", "Invalid Serial Data Received", failureModes, Integer.valueOf(129), 130),
                131), 132), 133), 134), 135), 136), 137), isoReserved);
        failureModes.put(138, isoReserved);
        failureModes.put(139, isoReserved);
        failureModes.put(140, isoReserved);
        failureModes.put(141, isoReserved);
        failureModes.put(142, isoReserved);
        // Erratic goes at 143 and 144 is reserved, like the single-link chain at 47.
        failureModes.put(PropertyAdder.putEntry("Erratic", "Erratic", failureModes, Integer.valueOf(143), 144), isoReserved);
        // Parametric at 145 through Component or System Over Temperature at 152, with 153
        // reserved.
        failureModes.put(PropertyAdder.putEntry("Component or System Over Temperature", "Component or System Over Temperature", failureModes,
                PropertyAdder.putEntry("Component or System Operation Obstructed or Blocked",
                "Component or System Operation Obstructed or Blocked", failureModes,
                PropertyAdder.putEntry("Component Internal Failure", "Component Internal Failure", failureModes,
                PropertyAdder.putEntry("Incorrect Assembly", "Incorrect Assembly", failureModes,
                PropertyAdder.putEntry("Unexpected Operation", "Unexpected Operation", failureModes,
                PropertyAdder.putEntry("No Operation", "No Operation", failureModes,
                PropertyAdder.putEntry("Performance or Incorrect Operation", "Performance or Incorrect Operation", failureModes,
                PropertyAdder.putEntry("Parametric", "Parametric", failureModes, Integer.valueOf(145), 146), 147), 148), 149), 150), 151), 152),
                153), isoReserved);
        // Key 154 gets its own label directly, outside any chain, which ends the named entries
        // just before the reserved range.
        failureModes.put(154, new LocalizedText("Component or System Operating Conditions", "Component or System Operating Conditions"));
        CoreConfig coreConfig = CoreConfig.instance;
        // ValueFactory.create receives the bounds 155 and 239 and step 1. The fill below runs only
        // when ok is false, and then it writes from 155 up to last.
        EncodeResult range1 = ValueFactory.create(BitIndexHolder.instance, 155, 239, 1);
        if (!range1.ok) {
            int idx = 155;
            while (true) {
                instance.failureModes.put(idx, instance.isoReserved);
                // The loop compares before idx++, so last itself is included: with last 239 it
                // writes 155 through 239, 85 keys.
                if (idx == range1.last) break;
                idx++;
            }
        }
        // Same pattern for 240 to 255, but each key gets a fresh Manufacturer Defined
        // LocalizedText instead of one shared object, 16 keys in all.
        EncodeResult range2 = ValueFactory.create(BitIndexHolder.instance, 240, 255, 1);
        if (!range2.ok) {
            int idx = 240;
            while (true) {
                instance.failureModes.put(idx, new LocalizedText("Manufacturer Defined", "Manufacturer Defined"));
                if (idx == range2.last) break;
                idx++;
            }
        }
    }
}
