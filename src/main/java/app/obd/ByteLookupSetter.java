package app.obd;

import java.io.Serializable;

/**
 * ATSH81xx on the emulated adapter: selects the KWP module at address xx, so that later requests
 * are answered from its table, or none when the emulator has no table for it.
 */
public final class ByteLookupSetter extends ValueSetterBase implements Serializable {
    public final ModemWriter modem;

    public ByteLookupSetter(ModemWriter modem) {
        this.modem = modem;
    }

    @Override
    public final Object apply(Object address) {
        ResultProducer module = (ResultProducer) ByteValueCache.INSTANCE.forByte((byte) NumberUtils.toInt(address));
        Option table = this.modem.bus.bus.get(module);
        this.modem.status = table.isEmpty() ? NoneValue.INSTANCE : new Description(new TypedPair(module, (HexByteTable) table.get()));
        return Unit.INSTANCE;
    }
}
