/*
 * Gives each holder an ObjectArrayBuffer created with the argument 16.
 */
package app.obd;

public final class BufferHolder2 {
    public final ObjectArrayBuffer buffer = new ObjectArrayBuffer(16);
}
