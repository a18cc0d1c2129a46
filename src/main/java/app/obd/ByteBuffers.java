/*
 * Mutable pair of byte arrays, key and iv, both starting as zero-length arrays until a caller
 * assigns other contents.
 */
package app.obd;

public final class ByteBuffers {
    public ByteBuffers() {
        Formats codecs = Formats.INSTANCE;
        TypeAdapterRegistry registry = TypeAdapterRegistry.INSTANCE;
        codecs.getClass();
        registry.byteAdapter.getClass();
        this.key = new byte[0];
        registry.byteAdapter.getClass();
        this.iv = new byte[0];
    }
    public byte[] key;
    public byte[] iv;
}
