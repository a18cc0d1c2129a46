/*
 * Represents a configuration command made of a one-byte channel and a list of entries, and
 * serializes it to bytes: a fixed byte 2, then the channel, then four bytes per entry written by
 * PayloadWriter. It acts as a two-element product (channel, payload) for equality, hashing and
 * iteration. getDetail renders the channel in hex followed by the entries formatted by
 * ByteDescriptionFormatter and joined with commas. The type tag handed to FrameCode comes from
 * TypeTags.instance.encodedCode25.
 */
package app.obd;

import java.io.Serializable;

/* ============================================================================
 * File: pc/ConfigCommand.java
 * Purpose: Команда конфигурации ЭБУ: канал и набор 4-байтовых записей.
 * ============================================================================ */
public final class ConfigCommand extends FrameCode implements Serializable {

    public final byte channel;
    public final ObjectArrayBuffer payload;

    @Override
    public final String productPrefix() {
        return ConfigCommand.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 2;
    }

    @Override
    public final Object productElement(int i) {
        switch (i) {
            case 0:
                return channel;
            case 1:
                return payload;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // Mixes the seed with channel and then with the payload's hash, and finalizes with arity
        // 2, so two commands that are equal under equals get the same hash.
        return HashUtil.finalizeHash(
                HashUtil.mix(HashUtil.mix(-889275714, channel), HashUtil.anyHash(payload)), 2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConfigCommand) {
                ConfigCommand that = (ConfigCommand) other;

                if (channel == that.channel && Checks.isEqual(payload, that.payload)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public ConfigCommand(byte channel, ObjectArrayBuffer payload) {
        super(TypeTags.instance.encodedCode25);
        this.channel = channel;
        this.payload = payload;
    }

    @Override
    public final byte[] defaultBytes() {
        // Two header bytes plus four per entry: with three entries the buffer is 2 + 3*4 = 14
        // bytes, and PayloadWriter fills entry i at offsets 4*i+2 through 4*i+5.
        byte[] buffer = new byte[2 + (payload.size * 4)];
        buffer[0] = (byte) 2;
        buffer[1] = channel;
        ((PairCombiner) payload.toTypedArray(ProtocolsHolder.INSTANCE.model))
                .resolveMapped(new NonNullPredicate5())
                .register(new PayloadWriter(buffer));
        return buffer;
    }

    @Override
    public final String getDetail() {
        StringBuilder builder = StringBuilders.create("", 16);
        builder.append(HexCodec3.instance.toHex(channel));
        builder.append(", ");
        ByteDescriptionFormatter formatter = new ByteDescriptionFormatter();
        AbstractSequence table = (AbstractSequence) this.payload.mapWith(formatter,
                ProtocolsHolder.INSTANCE.model);
        builder.append(String.valueOf(table.join(", ")));
        return builder.toString();
    }
}
