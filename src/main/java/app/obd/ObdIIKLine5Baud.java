package app.obd;

public final class ObdIIKLine5Baud extends KLineDevice implements KwpEngineDescriptor {
    public static ObdIIKLine5Baud INSTANCE;
    
    public final String name;
    
    public final int timeoutMs;
    
    public final LocalizedText info;
    
    public final ByteFrameId codec;
    
    public ObdIIKLine5Baud() {
        INSTANCE = this;
        this.timeoutMs = 6000;
        this.codec = new ByteFrameId((byte) 0x33);
        this.info = new LocalizedText("OBD-II Engine/Powertrain", "OBD-II Двигатель/Силовая установка");
        // The name is the fixed prefix followed by the codec's value, so it changes only with the
        // frame id byte.
        StringBuilder builder0 = StringBuilders.newBuilder("KWP-OBDII/5B-", 16);
        builder0.append(HexCodec3.INSTANCE.toHex(this.codec.value));
        this.name = builder0.toString();
    }
    
    @Override
    public int getTimeout() {
        return this.timeoutMs;
    }
    
    @Override
    public LocalizedItem getMode() {
        return Obd2Protocol.instance;
    }
    
    @Override
    public String describe() {
        return this.name;
    }
    
    @Override
    public String getName() {
        return "OBD-II";
    }
    
    @Override
    public String getBusName() {
        return "K-Line 5Baud-OBDII";
    }
    
    @Override
    public LocalizedText getFrame() {
        return this.info;
    }
    
    /**
     * The same codec object is returned as the iterator, so all callers share one instance.
     */
    @Override
    public AbstractDescriptor createIterator() {
        return this.codec;
    }
    
    /**
     * The empty result is always NoneValue.
     */
    @Override
    public Option emptyResult() {
        return NoneValue.INSTANCE;
    }
    
    static {
        new ObdIIKLine5Baud();
    }
}
