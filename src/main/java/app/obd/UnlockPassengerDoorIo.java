/*
 * Defines a single shared I/O command named for unlocking the passenger door. It carries the byte
 * 2 and bilingual label that are passed to its base, plus a case id registered from 21.
 * buildCommand returns a fresh five-byte request, and the product methods, hash and toString are
 * fixed.
 */
package app.obd;

import java.io.Serializable;

public final class UnlockPassengerDoorIo extends PayloadBase implements ValueEnum, Serializable {
    public static UnlockPassengerDoorIo instance;
    public final int ioCode;

    static {
        new UnlockPassengerDoorIo();
    }

    public UnlockPassengerDoorIo() {
        // The byte 2 and the English/Russian label go to PayloadBase, and they are set before the
        // shared instance or the code is assigned.
        super((byte) 2, new LocalizedText(
                "Unlock passenger door",
                "Разблокирование пассажирской двери"
        ));
        instance = this;
        // The id is registered once per construction, and because the static block runs the
        // constructor at class load, it is registered at load time. getCode returns the stored
        // result rather than registering again.
        this.ioCode = IdCodec.registerCaseId(21);
    }

    @Override
    public final int getCode() {
        return ioCode;
    }

    @Override
    public final byte[] buildCommand() {
        HexCodec3 codec = HexCodec3.instance;
        CoreConfig config = CoreConfig.instance;
        config.getClass();
        // The five values are rebuilt into a new array on every call, so a caller that changes the
        // returned bytes does not affect later calls.
        int[] values = {0x07, 0x08, 0x08, 0, 0};
        // narrows every int to a byte
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Override
    public final String productPrefix() {
        return UnlockPassengerDoorIo.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int n) {
        switch (n) {
            default:
                throw new IndexOutOfBoundsException(Integer.toString(n));
        }
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.instance.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, so every instance hashes the same, which fits an object that has
        // no fields.
        return -1248981070;
    }

    @Override
    public final String toString() {
        return "UNLOCK_PASSENGER_DOOR_02_IO";
    }
}
