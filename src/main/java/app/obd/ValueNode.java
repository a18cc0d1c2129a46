/*
 * Abstract node carrying a code; isPlain is true for every instance except UnsignedByte ones.
 */
package app.obd;

public abstract class ValueNode {
    public abstract int getCode();

    public boolean isPlain() {
        return !(this instanceof UnsignedByte);
    }
}
