/*
 * Base for owners that supply a byte array through toBytes; wrap turns one byte into an
 * UnsignedByte node.
 */
package app.obd;

public abstract class ShyFactory extends Owner {
    public abstract byte[] toBytes();

    public ValueNode wrap(byte b) {
        return new UnsignedByte(b);
    }
}
