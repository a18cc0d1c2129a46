/*
 * Defines the single engine-speed item, passing DataPair an English and Russian title pair and an
 * English and Russian description. It carries no fields: productArity is 0, productElement throws
 * for any index, and hashCode is fixed. The static block creates the instance stored in INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class EngineRpm extends DataPair implements Serializable {
    public static EngineRpm INSTANCE;

    public EngineRpm() {
        super(new Pair2(LocalizedTextFactory.create("Engine", "Тахометр", CoreConfig.instance), new LocalizedText("Engine speed", "Обороты двигателя")));
        INSTANCE = this;
    }

    static {
        new EngineRpm();
    }

    @Override
    public final String productPrefix() {
        return EngineRpm.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int i) {
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public final int hashCode() {
        return -1690359763;
    }

    @Override
    public final String toString() {
        return "EngineRpm";
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }
}
