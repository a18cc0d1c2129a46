package app.obd;

public abstract class OnOffSwitch2 extends OnOffSwitch implements Labelled {
    public final LocalizedText label;
    public final byte code;

    public OnOffSwitch2(final byte code, final LocalizedText label) {
        super();
        this.label = label;
        this.code = code;
    }

    @Override public final LocalizedText getInfo() {
        return label;
    }

    /**
     * A new text object is returned on each call.
     */
    @Override public final LocalizedText onLabel() {
        return new LocalizedText("On", "Вкл");
    }

    @Override public final LocalizedText offLabel() {
        return new LocalizedText("Off", "Выкл");
    }

    @Override public final FrameCode encode(final boolean state) {
        // The frame pairs the code byte with encode2's payload, so a subclass overriding encode2
        // changes every frame.
        return new ByteArrayRecord(code, encode2(state));
    }

    public byte[] encode2(final boolean state) {
        // Five-byte payload. On gives {7, 0x80, 0x80, 0, 0}; off gives {7, 0x80, 0, 0, 0}.
        final int[] values = (int[]) CoreConfig.ofInts(new int[] {7, 0x80, state ? 0x80 : 0, 0x0, 0x0})
                .toArray(TypeAdapterRegistry.INSTANCE.intAdapter);
        final IntArrayView view = new IntArrayView(values);
        final ByteArrayBuilder builder = (ByteArrayBuilder) ArrayBuilders.create(
                PrimitiveDecoderFactory.instance, TypeAdapterRegistry.INSTANCE.byteAdapter, view);

        final int length = view.length();
        // each step appends one byte and returns the next index
        for (int i = 0; i < length;
             i = BuilderSteps.addAndAdvance((byte) NumberUtils.toInt(view.valueAt(i)), builder, i, 1)) {}

        return (byte[]) builder.result();
    }

    @Override public final FrameCode getSource() {
        // The default frame is a single zero byte, independent of any state.
        return new ByteArrayRecord(code, new byte[] {0x0});
    }
}
