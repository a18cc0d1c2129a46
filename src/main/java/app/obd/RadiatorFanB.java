/*
 * A singleton on/off command for radiator fan B, created in the static initializer, with byte 0x7
 * and a two-language label passed to the superclass. Its IO code is registered under case id 2006,
 * and encode2 builds the five-byte payload for the requested state.
 */
package app.obd;

import java.io.Serializable;

/**
 * Control of radiator fan (B).
 */
public final class RadiatorFanB
        extends OnOffSwitch2
        implements ProductLike, Serializable {
    public final int ioCode;
    public static RadiatorFanB instance;

    static {
        new RadiatorFanB();
    }

    public RadiatorFanB() {
        super((byte) 0x7, new LocalizedText("Radiator fan (B)", "Вентилятор охлаждения (B)"));
        instance = this;
        this.ioCode = IdCodec.registerCaseId(2006);
    }


    @Override
    public int getCode() {
        return ioCode;
    }

    @Override
    public byte[] encode2(boolean z) {
        // Example: true gives 128 (0x80) and false gives 0, so the payloads differ only in the
        // third byte.
        final int stateByte = z ? 128 : 0;
        final int[] bytes = {0x7, 0x80, stateByte, 0, 0};

        // narrows every int to a byte
        byte[] payload = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The values 0x80 and 128 are above the byte range and become -128 after the cast,
            // which keeps the same bit pattern.
            payload[i] = (byte) bytes[i];
        }
        return payload;
    }

    @Override
    public String toString() {
        return "RADIATOR_FAN_B_07_IO";
    }

    @Override
    public int hashCode() {
        return 376851552;
    }


    @Override
    public String productPrefix() {
        return RadiatorFanB.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int n) {
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }
}
