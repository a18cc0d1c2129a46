/*
 * Singleton switch for the interior dome light, with code byte 0, an English and Russian label and
 * a case id registered from 0x10; it replaces the base command frame with one that uses 64 in
 * place of 0x80.
 */
package app.obd;

import java.io.Serializable;

public final class InteriorLightIo extends OnOffSwitch2 implements ValueEnum, Serializable {
    public static InteriorLightIo instance;
    public final int code8;

    static {
        new InteriorLightIo();
    }

    public InteriorLightIo() {
        super((byte) 0,
            new LocalizedText("Interior (dome) light",
                              "Внутреннее освещение"));
        instance = this;
        // The id registered from 0x10 is what getCode returns.
        code8 = IdCodec.registerCaseId(0x10);
    }

    @Override public final int getCode() {
        return code8;
    }

    @Override public final byte[] encode2(final boolean state) {
        // Turning on gives {7, 64, 64, 0, 0} and turning off gives {7, 64, 0, 0, 0}.
        int[] values = new int[] {7, 64, state ? 64 : 0, 0x0, 0x0};
        // narrows every int to a byte
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Override public final String productPrefix() {
        return InteriorLightIo.class.getSimpleName();
    }

    @Override public final int productArity() {
        // The singleton carries no fields as elements, so productElement throws for every index.
        return 0;
    }

    @Override public final Object productElement(final int i) {
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override public final int hashCode() {
        // A fixed hash fits a single instance.
        return -52415699;
    }

    @Override public final String toString() {
        return "INTERIOR_LIGHT_00_IO";
    }
}
