/*
 * A singleton on/off switch for byte 3, with an English and a Russian label. encode2 turns the
 * on/off flag into a five-byte command, and getCode returns the id that IdCodec registered for
 * case 23. The product methods describe an element with no fields: arity 0, a fixed name, a
 * constant hash, and a fixed toString.
 */
package app.obd;

import java.io.Serializable;

public final class WarningBuzzer extends OnOffSwitch2 implements ValueEnum, Serializable {
    public static WarningBuzzer INSTANCE;
    public final int code12;

    static {
        new WarningBuzzer();
    }

    public WarningBuzzer() {
        super((byte) 3, new LocalizedText("Warning buzzer", "Звуковое предупреждение"));

        INSTANCE = this;
        // Registration runs inside the constructor, so it happens once for each instance created,
        // including the one built by the static block.
        this.code12 = IdCodec.registerCaseId(23);
    }

    @Override
    public final int getCode() {
        return code12;
    }

    @Override
    public final byte[] encode2(boolean value) {
        CoreConfig config = CoreConfig.instance;
        int i2;
        // true puts 64 in the third byte and false puts 0, so encode2(true) yields 7, 64, 64, 0, 0
        // and encode2(false) yields 7, 64, 0, 0, 0.
        if (value) {
            i2 = 64;
        } else {
            i2 = 0;
        }
        int[] values = new int[]{7, 64, i2, 0, 0};
        // narrows every int to a byte
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Override
    public final String productPrefix() {
        return WarningBuzzer.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int n) {
        // With arity 0 there is no valid index, so every n throws.
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public final Descriptor productIterator() {
        Registry registry = Registry.INSTANCE;
        registry.getClass();
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        return 1496971910;
    }

    @Override
    public final String toString() {
        return "WARNING_BUZZER_03_IO";
    }
}
