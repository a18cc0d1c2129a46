package pc;

import java.io.Serializable;

public final class b1r extends zfs implements Serializable {
    public final byte[] ydd;

    public b1r(byte[] data) {
        this.ydd = data;
    }

    @Override
    public final Object ydd(Object index) {
        // Entries are three bytes wide; the last byte is read unsigned
        int base = bj.rxu(index) * 3;
        byte[] data = this.ydd;
        // Entry 2 reads bytes 7 and 8 as the code pair and byte 9 as the value. Byte 0 is never
        // read.
        int value = data[base + 3] & 0xff;
        String code = cyz.g2i.ydd(data[base + 1], data[base + 2]);
        return new ak1(code, Integer.valueOf(value));
    }
}
