/*
 * A Suzuki module on the K-line, reached by fast init at its one-byte address; its address text
 * is "KWP/" and the address in two hex digits.
 */
package app.obd;

public abstract class KwpProtocol extends UnsignedByteBase implements Marker5 {
    public final byte code;
    public final String name;
    public final LocalizedItem group;
    public final LocalizedText description;
    public final ByteValue5 physical;

    public KwpProtocol(int address, String name, LocalizedItem group, String english, String russian) {
        this.code = (byte) address;
        this.name = name;
        this.group = group;
        this.description = new LocalizedText(english, russian);
        this.physical = new ByteValue5(this.code);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final LocalizedItem getMode() {
        return this.group;
    }

    @Override
    public final LocalizedText getFrame() {
        return this.description;
    }

    @Override
    public final String describe() {
        return String.format("KWP/%02X", this.code & 0xFF);
    }

    @Override
    public final AbstractDescriptor createIterator() {
        return this.physical;
    }

    @Override
    public final Option emptyResult() {
        return new Description(this.physical);
    }
}
