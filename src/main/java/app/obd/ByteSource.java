/*
 * Abstract supplier of a byte array through a single getBytes method.
 */
package app.obd;

public abstract class ByteSource {
   public abstract byte[] getBytes();
}
