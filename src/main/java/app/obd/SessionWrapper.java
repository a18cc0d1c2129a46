package app.obd;

/**
 * The trouble-code table of a module: one column per heading of the module's code handler, in the
 * user's language; RowTableModel fills each row from a DtcInfo.
 */
public final class SessionWrapper extends RowTableModel {

    public SessionWrapper(SignalDefinition definition) {
        super(localized(new ProtocolHandlerSelector(definition).handler.getDescriptors()));
    }

    private static ByteList localized(ByteList columns) {
        Object[] texts = (Object[]) columns.toArray(TypeAdapterRegistry.INSTANCE.dynamicAdapter);
        String[] names = new String[texts.length];
        for (int i = 0; i < texts.length; i++) {
            names[i] = Labels2.instance.localize((LocalizedText) texts[i]);
        }
        return (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(names));
    }
}
