/*
 * Keeps two 256-slot tables of byte arrays filled from hex-text key and value pairs, plus a map,
 * two buffers and a random source. putFirst and putSecond parse the key as a hex byte index and
 * the value as hex bytes, and store the bytes in bytesA or bytesB respectively. nextDelta gives a
 * random step.
 */
package app.obd;

import java.lang.reflect.Array;

public final class HexByteTable {
    public final Object bytesA;
    public final Object bytesB;
    public final ChainedHashMap names;
    public final ObjectArrayBuffer buffer1;
    public final RandomHolder random;
    public final ObjectArrayBuffer buffer2;

    public HexByteTable() {
        int count = 256;

        int sharedValue = SharedState.counter;
        TypeAdapterRegistry registry = TypeAdapterRegistry.INSTANCE;
        BigIntFactory.INSTANCE.getClass();
        Class clsByte = byte.class;
        Class clsVoid = void.class;

        // byte.class never equals void.class, so the element type is always byte[] and each table
        // holds 256 byte arrays, one per index value.
        Class unitStr = (clsByte == null ? clsVoid == null : clsByte.equals(clsVoid))
                ? Unit[].class
                : Array.newInstance(clsByte, 0).getClass();
        Object arrA = registry.adapterFor(unitStr).valueAt(count);
        this.bytesA = arrA;

        Class unitStr2 = (clsByte == null ? clsVoid == null : clsByte.equals(clsVoid))
                ? Unit[].class
                : Array.newInstance(clsByte, 0).getClass();
        this.bytesB = registry.adapterFor(unitStr2).valueAt(count);
        this.names = new ChainedHashMap();
        this.buffer1 = new ObjectArrayBuffer(16);
        this.random = new RandomHolder();
        this.buffer2 = new ObjectArrayBuffer(16);
    }

    public final int nextDelta() {
        // nextInt(3) yields 0, 1 or 2, so the result is 1, 0 or -1 with equal chance.
        int r = 1 - this.random.random.nextInt(3);
        return r;
    }

    public final void putFirst(String key, String value) {
        // Integer.parseInt throws NumberFormatException on a key that is not hex text.
        byte tableIdx = (byte) Integer.parseInt(key, 16);
        HexCodec3.instance.getClass();
        byte[] bytesVal = HexCodec3.parseHex(value);
        int sharedValue = SharedState.counter;

        Object arrA = this.bytesA;
        BigIntFactory.INSTANCE.getClass();
        // Masking the signed byte restores the range 0 to 255. Key "ff" becomes byte -1 and then
        // index 255, and keys above ff keep only their low eight bits.
        int ti = tableIdx & 0xFF;
        BigIntFactory.setElement(arrA, ti, bytesVal);
    }

    public final void putSecond(String key, String value) {
        byte tableIdx = (byte) Integer.parseInt(key, 16);
        HexCodec3.instance.getClass();
        byte[] bytesVal = HexCodec3.parseHex(value);
        int sharedValue = SharedState.counter;

        Object arrB = this.bytesB;
        BigIntFactory.INSTANCE.getClass();
        int ti = tableIdx & 0xFF;
        BigIntFactory.setElement(arrB, ti, bytesVal);
    }
}
