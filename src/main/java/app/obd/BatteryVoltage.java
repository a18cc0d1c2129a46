/*
 * Defines one shared battery-voltage data descriptor with English and Russian labels. It is
 * created when the class loads and is reachable through two static fields. Its product methods
 * describe a value with no fields, so arity is zero and every element index throws.
 */
package app.obd;

import java.io.Serializable;

public final class BatteryVoltage extends DataPair implements Serializable {
    public static BatteryVoltage instance;
    /** The same object under the name other pages use. */
    public static BatteryVoltage INSTANCE;

    static {
        // Constructing the object is enough, because the constructor stores itself into both
        // instance and INSTANCE.
        new BatteryVoltage();
    }

    @Override
    public final String productPrefix() {
        return BatteryVoltage.class.getSimpleName();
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
        BigIntFactory.INSTANCE.getClass();
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        return -1732339535;
    }

    @Override
    public final String toString() {
        return "BatteryVoltage";
    }

    public BatteryVoltage() {
        // The short label "Battery" goes through LocalizedTextFactory with CoreConfig.instance,
        // while the longer description is built directly as a LocalizedText.
        super(new Pair2(
            LocalizedTextFactory.create("Battery", "Питание", CoreConfig.instance),
            new LocalizedText("Battery voltage", "Напряжение питания")
        ));
        StatusFactory statusFactory = StatusFactory.instance;
        instance = this;
        INSTANCE = this;
    }
}
