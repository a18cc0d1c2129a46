/*
 * Defines the hazard warning light as a switchable output: it gives the switch parameter a name,
 * takes a code from CodeMapper, and builds the request bytes that turn it on or off. The other
 * methods give it a fixed name and hash and an empty product shape.
 */
package app.obd;

import java.io.Serializable;

public final class HazardWarningLight extends SwitchParameter implements ValueEnum, Serializable {
    /**
     * Set by the constructor, which the static block runs when the class is initialized.
     */
    public static HazardWarningLight instance;
    public final int code;

    static {
        new HazardWarningLight();
    }

    public HazardWarningLight() {
        super((byte) 0, new LocalizedName("Hazard warning light", "Аварийный сигнал"));
        instance = this;
        code = CodeMapper.codeOf(15);
    }

    @Override
    public final int getCode() {
        return code;
    }

    @Override
    public final byte[] buildSwitchPayload(boolean enable) {
        // Only the third of the five values depends on enable: true gives {7, 128, 128, 0, 0} and
        // false gives {7, 128, 0, 0, 0}, both before encoding.
        int mask = enable ? 128 : 0;
        HexCodec3 encoding = HexCodec3.instance;
        ByteCodec codec = ByteCodec.instance;
        int[] ints = new int[5];
        ints[0] = 7;
        ints[1] = 128;
        ints[2] = mask;
        ints[3] = 0;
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
        // The loop body is empty; each writeByte call returns the index used for the next byte, so
        // the loop advances only through that return value.
        for (int i = 0; i < length; i = BufferWriter.writeByte((byte) IntUtil.toInt(view1.get(i)), buffer, i, 1)) ;
        return (byte[])buffer.toArray();
    }

    @Override
    public final String productPrefix() {
        return HazardWarningLight.class.getSimpleName();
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
        return 2002387288;
    }

    @Override
    public final String toString() {
        return "HAZARD_00_IO";
    }
}
