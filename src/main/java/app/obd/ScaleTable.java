/*
 * Shows the transmission's drive/neutral and L switch states as a short two-letter text. The
 * constructor lists both switch readers as the empty-result table, and compute reads each switch
 * from the request.
 */
package app.obd;

public final class ScaleTable extends AbstractQuery {
    public final SourceValues table;

    public ScaleTable() {
        super(CommonLabels.INSTANCE.EMPTY);
        ListBuilder3 listBuilder = ProtocolsHolder.INSTANCE;
        CoreConfig config = CoreConfig.instance;
        TransmissionDataSet dataSet = TransmissionDataSet.instance;
        BytePositionFilter driveReader = dataSet.driveNeutralSwitch.reader;
        BytePositionFilter lowReader = dataSet.lSwitchState.reader;
        BytePositionFilter[] readers = new BytePositionFilter[]{driveReader, lowReader};
        config.getClass();
        this.table = new SourceValues((ByteList) listBuilder.listOf(CoreConfig.ofArray(readers)));
    }

    @Override
    public final Option compute(KeyedBytes request) {
        TransmissionDataSet dataSet = TransmissionDataSet.instance;
        Option driveState = dataSet.driveNeutralSwitch.offset(request);
        String str1;
        // Each switch has three outcomes. A present true value gives the upper-case letter, a
        // present false value gives N or lower-case l, and an absent value gives a hyphen.
        if (driveState instanceof Description && true == NumberUtils.toBoolean(((Description) driveState).value)) {
            str1 = "D";
        } else if (driveState instanceof Description) {
            str1 = "N";
        } else {
            str1 = "-";
        }

        Option lowState = dataSet.lSwitchState.offset(request);
        String str2;
        if (lowState instanceof Description && true == NumberUtils.toBoolean(((Description) lowState).value)) {
            str2 = "L";
        } else if (lowState instanceof Description) {
            str2 = "l";
        } else {
            str2 = "-";
        }

        StringBuilder builder = (new StringBuilder(16)).append("");
        builder.append(str1);
        builder.append(" ");
        builder.append(str2);
        // The two letters are joined by one space, so drive true with L absent gives "D -". The
        // same text fills both language entries.
        String text = builder.toString();
        return new Description(new LocalizedText(text, text));
    }

    @Override
    public final HexDumper emptyResult() {
        return this.table;
    }
}
