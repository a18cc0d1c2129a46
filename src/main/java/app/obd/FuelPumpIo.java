/*
 * Defines the fuel pump switch as an OnOffSwitch2 with id byte 2 and a bilingual label. Its
 * encode2 builds the five-byte command frame for turning the pump on or off, and it acts as a
 * product with no elements.
 */
package app.obd;

import java.io.Serializable;

public final class FuelPumpIo extends OnOffSwitch2 implements ProductLike, Serializable {
    public static FuelPumpIo INSTANCE = new FuelPumpIo();
    public final int pumpCode;

    public FuelPumpIo() {
        super((byte)2, (new LocalizedText("Fuel pump", "Топливный насос")));
        // Every new object overwrites the static INSTANCE, so it refers to the most recently built
        // one.
        INSTANCE = this;
        this.pumpCode = IdCodec.registerCaseId(2002);
    }

    @Override
    public int getCode() {
        return this.pumpCode;
    }

    // Command frame: 07 80 <state> 00 00
    @Override
    public byte[] encode2(boolean state) {
        // The third byte is 128 when on and 0 when off. On gives 07 80 80 00 00, and off gives 07
        // 80 00 00 00.
        int data = state ? 128 : 0;
        int[] values = new int[]{7, 128, data, 0, 0};
        // narrows every int to a byte
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int index) {
        // With arity 0, every index is out of range.
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public String productPrefix() {
        return FuelPumpIo.class.getSimpleName();
    }

    @Override
    public int hashCode() {
        // The hash is fixed and the same for every instance.
        return 1623284245;
    }

    @Override
    public String toString() {
        return "FUEL_PUMP_02_IO";
    }
}
