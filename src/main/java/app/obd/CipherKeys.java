/*
 * Singleton holding a tagged empty cipher value and two four-byte keys, all built once by the
 * static initializer.
 */
package app.obd;

import java.io.Serializable;

public final class CipherKeys implements Serializable {

    public final TaggedBytes2 cipher;
    public final byte[] keyA;
    public final byte[] keyB;

    public CipherKeys() {
        // The instance is published before its fields are set, and the static block then assigns
        // the same object again.
        CipherKeys.instance = this;

        this.cipher = new TaggedBytes2((byte) 0x54, new byte[0]);

        // Each key is collected from a wrapped literal array into a byte array through the
        // registry's byte adapter.
        this.keyA = (byte[]) Formats.collect(CoreConfig.ofBytes(new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF}), TypeAdapterRegistry.INSTANCE.byteAdapter);
        this.keyB = (byte[]) Formats.collect(CoreConfig.ofBytes(new byte[]{(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00}), TypeAdapterRegistry.INSTANCE.byteAdapter);
    }


    public static CipherKeys instance;

    static
    {
        instance = new CipherKeys();
    }
}
