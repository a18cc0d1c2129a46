/*
 * Represents one message as a command byte plus a payload array, and turns it into wire bytes and
 * a readable hex summary. The constructor stores both fields, then passes the result of a
 * four-byte length check to CoreConfig.require. defaultBytes puts the command first and the
 * payload after it. equals and hashCode both use the command and the payload's contents, and the
 * product methods expose the same two fields by index.
 */
package app.obd;

import java.io.Serializable;

public final class EcuMessage extends FrameCode implements Serializable {
    public final byte command;
    public final byte[] payload;

    public EcuMessage(byte command, byte[] payload) {
        super(TypeTags.instance.codeNeg91);
        this.command = command;
        this.payload = payload;
        // The length is read from the array itself, so a null payload fails with a
        // NullPointerException here, before CoreConfig.require is reached.
        boolean valid = payload.length == 4;
        CoreConfig config = CoreConfig.instance;
        config.getClass();
        CoreConfig.require(valid);
    }

    @Override
    public final byte[] defaultBytes() {
        byte command = this.command;
        byte[] payload = this.payload;
        CoreConfig config = CoreConfig.instance;
        config.getClass();
        ByteType adapter = TypeAdapterRegistry.INSTANCE.byteAdapter;
        Formats factory = Formats.INSTANCE;
        BigIntFactory.instance.getClass();
        // The output is one slot longer than the payload length that BigIntFactory reports. The
        // command is written at index 0 and the payload is copied in starting at index 1, so a
        // four-byte payload gives five bytes in the order command, p0, p1, p2, p3.
        byte[] newPayload = new byte[BigIntFactory.length(payload) + 1];
        BigIntFactory.write(newPayload, 0, Byte.valueOf(command));
        Formats.copy(payload, 0, newPayload, 1, BigIntFactory.length(payload));
        return newPayload;
    }

    @Override
    public final String getDetail() {
        CoreConfig config = CoreConfig.instance;
        config.getClass();
        StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray("", ", ", ""));
        HexCodec3 codec = HexCodec3.instance;
        byte command = this.command;
        // Two parts go into the interpolation, which has an empty prefix, a ", " separator and an
        // empty suffix. The parts are the command in hex and the payload bytes in hex joined by
        // single spaces.
        return interpolation.interpolate(CoreConfig.toPayload(new Object[]{codec.toHex(command), HexCodec3.instance.join(CoreConfig.ofBytes(this.payload), " ")}));
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof EcuMessage)) {
            return false;
        }
        EcuMessage message = (EcuMessage) other;
        // The cheap byte comparison runs first, so messages with different commands never reach
        // the payload comparison.
        if (command != message.command) {
            return false;
        }
        EcuMessage message2 = this;
        EcuMessage message3 = message;
        return Equality.equal(ByteFactory.create(CoreConfig.instance, message2.payload), CoreConfig.ofBytes(message3.payload));
    }

    @Override
    public final String productPrefix() {
        return EcuMessage.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 2;
    }

    @Override
    public final Object productElement(int n) {
        switch (n) {
            case 0:
                return command;
            case 1:
                return payload;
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
        // The hash starts from a fixed seed, mixes in the command and then the payload's content
        // hash from Arrays.hashCode. Two payloads with the same bytes therefore hash the same even
        // when they are different arrays. The final avalanche step is given the field count, 2.
        int mix = HashUtil.mixBlock(-889275714, command);
        return HashUtil.avalanche(HashUtil.mixBlock(mix, java.util.Arrays.hashCode(payload)), 2);
    }
}
