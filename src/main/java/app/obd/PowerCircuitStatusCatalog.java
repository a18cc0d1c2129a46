/*
 * Builds a ProtocolGroup, created with 3, holding ten power circuit status answers. Each answer is
 * an AnswerRecord whose value is a SwitchScaling over StatusLabels.INSTANCE.falseTruePair, so each
 * reading shows one of two labels. Each SwitchScaling takes the current value of the local index
 * and a position counting up from 0, which splits the items into two runs: index 0 with positions
 * 0 to 2, then index 6 with positions 0 to 6. Loading the class creates an instance, and the
 * constructor publishes it before appending.
 */
package app.obd;

public final class PowerCircuitStatusCatalog extends ProtocolGroup {
    public static PowerCircuitStatusCatalog instance;

    static {
        new PowerCircuitStatusCatalog();
    }

    public PowerCircuitStatusCatalog() {
        super(3);
        instance = this;
        // Every SwitchScaling below reads this variable; the first three items get 0, and it is
        // set to 6 before the rest.
        int index = 0;
        SwitchScaling batCurrent = new SwitchScaling(index, 0, StatusLabels.INSTANCE.falseTruePair);
        // The first item uses index 0 with position 0; like every item here, its English title
        // fills both LocalizedText slots and its Description.
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("Pb+ Power Supply Circuit Current Status", "Pb+ Power Supply Circuit Current Status"),
                        new Description(
                                new LocalizedText("Pb+ Power Supply Circuit Current Status", "Pb+ Power Supply Circuit Current Status")),
                        batCurrent,
                        false));

        // Index 0 with 1; its title differs from the item at index 6 with 3 only by the word
        // Current.
        SwitchScaling disChargeCurr = new SwitchScaling(index, 1, StatusLabels.INSTANCE.falseTruePair);
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("Engine / Body Electrical Component Power Supply Circuit Current Status", "Engine / Body Electrical Component Power Supply Circuit Current Status"),
                        new Description(
                                new LocalizedText("Engine / Body Electrical Component Power Supply Circuit Current Status", "Engine / Body Electrical Component Power Supply Circuit Current Status")),
                        disChargeCurr,
                        false));

        // Index 0 with 2 ends the first group; any further item meant for index 0 has to be added
        // before the reassignment below.
        SwitchScaling currentOffsettingCurr = new SwitchScaling(index, 2, StatusLabels.INSTANCE.falseTruePair);
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("ISG+ Power Supply Circuit Current Status", "ISG+ Power Supply Circuit Current Status"),
                        new Description(
                                new LocalizedText("ISG+ Power Supply Circuit Current Status", "ISG+ Power Supply Circuit Current Status")),
                        currentOffsettingCurr,
                        false));

        // Java passes the int by value, so the three items already built keep 0, and every later
        // one gets 6.
        index = 6;
        // Index 6 with 0 starts a run of seven items numbered 0 to 6 in order.
        SwitchScaling pbPlusPowerSupply = new SwitchScaling(index, 0, StatusLabels.INSTANCE.falseTruePair);
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("Auxiliary Power Module Power Supply Circuit Status", "Auxiliary Power Module Power Supply Circuit Status"),
                        new Description(
                                new LocalizedText("Auxiliary Power Module Power Supply Circuit Status", "Auxiliary Power Module Power Supply Circuit Status")),
                        pbPlusPowerSupply,
                        false));

        // Index 6 with 1; the false passed to AnswerRecord is the same for all ten items.
        SwitchScaling pbPlusTerminal = new SwitchScaling(index, 1, StatusLabels.INSTANCE.falseTruePair);
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("Auxiliary Power Module Pb+ Terminal Circuit Status", "Auxiliary Power Module Pb+ Terminal Circuit Status"),
                        new Description(
                                new LocalizedText("Auxiliary Power Module Pb+ Terminal Circuit Status", "Auxiliary Power Module Pb+ Terminal Circuit Status")),
                        pbPlusTerminal,
                        false));

        // Index 6 with 2, completing the three terminal and supply circuit items that start the
        // index 6 run.
        SwitchScaling isgPlusTerminal = new SwitchScaling(index, 2, StatusLabels.INSTANCE.falseTruePair);
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("Auxiliary Power Module ISG+ Terminal Circuit Status", "Auxiliary Power Module ISG+ Terminal Circuit Status"),
                        new Description(
                                new LocalizedText("Auxiliary Power Module ISG+ Terminal Circuit Status", "Auxiliary Power Module ISG+ Terminal Circuit Status")),
                        isgPlusTerminal,
                        false));

        // Index 6 with 3; compare its title with the index 0, 1 item, which adds the word Current.
        SwitchScaling powerSupplyCurrentStatus = new SwitchScaling(index, 3, StatusLabels.INSTANCE.falseTruePair);
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("Engine / Body Electrical Component Power Supply Circuit Status", "Engine / Body Electrical Component Power Supply Circuit Status"),
                        new Description(
                                new LocalizedText("Engine / Body Electrical Component Power Supply Circuit Status", "Engine / Body Electrical Component Power Supply Circuit Status")),
                        powerSupplyCurrentStatus,
                        false));

        // Index 6 with 4, the first of the two relay signal items.
        SwitchScaling accRelaySignalCuCt = new SwitchScaling(index, 4, StatusLabels.INSTANCE.falseTruePair);
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("ACC Relay Signal Circuit Status", "ACC Relay Signal Circuit Status"),
                        new Description(
                                new LocalizedText("ACC Relay Signal Circuit Status", "ACC Relay Signal Circuit Status")),
                        accRelaySignalCuCt,
                        false));

        // Index 6 with 5; no two items in this catalog share an index and position pair.
        SwitchScaling ig1RelaySignalCuCt = new SwitchScaling(index, 5, StatusLabels.INSTANCE.falseTruePair);
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("IG1 Relay Signal Circuit Status", "IG1 Relay Signal Circuit Status"),
                        new Description(
                                new LocalizedText("IG1 Relay Signal Circuit Status", "IG1 Relay Signal Circuit Status")),
                        ig1RelaySignalCuCt,
                        false));

        // Index 6 with 6 is the last item: ten appends in all, three at index 0 and seven at index
        // 6.
        SwitchScaling accPowerSupply = new SwitchScaling(index, 6, StatusLabels.INSTANCE.falseTruePair);
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("ACC Power Supply Circuit Status", "ACC Power Supply Circuit Status"),
                        new Description(
                                new LocalizedText("ACC Power Supply Circuit Status", "ACC Power Supply Circuit Status")),
                        accPowerSupply,
                        false));
    }
}
