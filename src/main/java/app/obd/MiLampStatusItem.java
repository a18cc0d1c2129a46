package app.obd;

import java.io.Serializable;

public final class MiLampStatusItem extends FrameBase  implements ProductLike, Serializable {
    public static MiLampStatusItem instance;
    public final int code;

    static {
        // Made once at class load, and the constructor stores itself in instance.
        new MiLampStatusItem();
    }

    public MiLampStatusItem() {
        super((byte) 6, new LocalizedText("MI lamp", "Индикаторная лампа"));
        MiLampStatusItem.instance = this;
        // getCode returns this value, IdCodec.registerCaseId(8).
        this.code = IdCodec.registerCaseId(8);
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final byte[] encodeState(boolean enable) {
        // convert the request values to a byte array
        int[] values = (int[]) CoreConfig.ofInts(new int[]{0x80, enable ? 0x80 : 0x00, 0, 0})
                .toArray(TypeAdapterRegistry.INSTANCE.intType);
        IntSequence sequence = new IntSequence(values);
        ResultBuilder builder = ArrayBuilders.create(PrimitiveDecoderFactory.instance,
                TypeAdapterRegistry.INSTANCE.byteAdapter, sequence);
        int length = sequence.length();
        for (int i = 0; i < length; i = BuilderSteps.addAndAdvance((byte) NumberUtils.toInt(sequence.elementAt(i)), builder, i, 1)) {}
        return (byte[]) builder.result();
    }

    @Override
    public final String productPrefix() {
        return MiLampStatusItem.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        // With no elements, productElement throws for any index.
        return 0;
    }

    @Override
    public final Object productElement(int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    @Override
    public final ProductElementIterator productIterator() {
        return new ProductElementIterator(this);
    }

    @Override
    public final int hashCode() {
        return -962265811;
    }

    @Override
    public final String toString() {
        return "MI_LAMP_06_80";
    }

}
