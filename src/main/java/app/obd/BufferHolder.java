/*
 * Holds one object-array buffer, built with the argument 16, in a final field.
 */
package app.obd;

public final class BufferHolder {

    public final ObjectArrayBuffer buffer = new ObjectArrayBuffer(16);
}
