package app.obd;

import java.io.Serializable;

/**
 * Singleton parameter: the static block builds the one instance and the constructor publishes it
 * to instance, so every later new call replaces it.
 */
public final class WastegateValve extends ParamBase implements ProductLike, Serializable {
    public static WastegateValve instance;
    public final int code;

    static {
        new WastegateValve();
    }

    public WastegateValve() {
        // Parameter id 13 is 0x0D, the same number that appears in the toString name.
        super((byte) 13, new LocalizedName("Wastegate valve", "Wastegate клапан"));
        instance = this;
        code = IdCodec.registerCaseId(2010);
    }

    @Override
    public final int getCode() {
        return code;
    }

    /**
     * Allowed range is 10 to 90; the minimum and the offset are both 10.
     */
    @Override
    public final int getMinValue() {
        return 10;
    }

    @Override
    public final int getMaxValue() {
        return 90;
    }

    @Override
    public final int getOffset() {
        return 10;
    }

    @Override
    public final byte[] buildPayload(byte value) {
        Encoding encoding = Encoding.instance;
        ByteCodec codec = ByteCodec.instance;
        int[] ints = new int[5];
        ints[0] = 7;
        ints[1] = 64;
        ints[2] = 0;
        ints[3] = value;
        ints[4] = 0;
        codec.getClass();
        FrameTemplate adapter;
        int[] ints2 = (int[])ByteCodec.ofInts(ints).encode((adapter = FrameTemplate.INSTANCE).intAdapter);
        IntArrayView view1;
        IntArrayView view2 = view1 = new IntArrayView(ints2);
        Formats formats = Formats.DEFAULT;
        Layout layout = adapter.byteAdapter;
        formats.getClass();
        Buffer buffer = BufferFactory.create(Encoder.instance, layout, view1);
        int length = view2.length();
        // The loop advances by whatever writeByte returns, so writeByte must return an index above
        // i or the loop never ends.
        for (int i = 0; i < length; i = BufferWriter.writeByte((byte) IntUtil.toInt(view1.get(i)), buffer, i, 1)) ;
        return (byte[])buffer.toArray();
    }

    @Override
    public final String productPrefix() {
        return WastegateValve.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int index) {
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public final Descriptor productIterator() {
        Registry.instance.getClass();
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        return 1104887095;
    }

    @Override
    public final String toString() {
        return "WASTEGATE_0D_IO";
    }
}
