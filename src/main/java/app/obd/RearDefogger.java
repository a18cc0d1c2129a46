/*
 * Rear window defogger switch as a single case object. The static initializer creates it; the
 * constructor records it in instance, passes byte 0x03 with its English and Russian names to
 * OnOffSwitch2, and registers case id 26, whose result getCode returns. encode2 builds a five-byte
 * command for on or off, and the Product members describe an object with no fields.
 */
package app.obd;

import java.io.Serializable;

/**
 * Подогрев заднего стекла
 */
public final class RearDefogger extends OnOffSwitch2 implements ProductLike, Serializable {

    public static RearDefogger instance;
    static {
        new RearDefogger();
    }
    public RearDefogger() {
        super((byte) 0x03, new LocalizedText("Rear defogger", "Обогрев заднего стекла"));
        instance = this;
        code10 = IdCodec.registerCaseId(26);
    }

    @Override
    public final int getCode() {
        return code10;
    }

    /*
        OnOffSwitch2
    */
    @Override
    public final byte[] encode2(boolean state) {

        final CoreConfig core = CoreConfig.instance;
        // On puts 2 in the third byte and off puts 0, so true encodes as 07 02 02 00 00 and false
        // as 07 02 00 00 00.
        final int stateCode = state ? 2 : 0;
        final int[] ints = {7,2, stateCode, 0,0};

        core.getClass();
        // narrows every int to a byte
        byte[] bytes = new byte[ints.length];
        for (int i = 0; i < ints.length; i++) {
            bytes[i] = (byte) ints[i];
        }
        return bytes;
    }

    /*
        Product
    */
    @Override
    public final String productPrefix() {
        return RearDefogger.class.getSimpleName();
    }
    @Override
    public final int productArity() {
        return 0;
    }
    @Override
    public final Object productElement(int ignored) {
        throw new IndexOutOfBoundsException(((Integer)ignored).toString());
    }
    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.instance.getClass();
        return new IndexIterator(this);
    }

    /*
        Object
    */
    @Override
    public final int hashCode() {
        return -1154517963 /*case object*/;
    }
    @Override
    public final String toString() {
        return "REAR_DEFOGGER_03_IO";
    }
    public final int code10;
}
