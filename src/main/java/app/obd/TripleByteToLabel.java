/*
 * Reads the first three bytes as one unsigned big-endian number and makes a label of it in
 * decimal.
 */
package app.obd;

import java.io.Serializable;

public final class TripleByteToLabel extends AbstractFunction implements Serializable {
  @Override
  public Object apply(final Object v1) {
    final byte[] bytes = (byte[])v1;
    // For example, 0x01 0x02 0x03 gives 66051; fewer than three bytes throws.
    final int key = (((bytes[0] & 0xff) << 8) + (bytes[1] & 0xff) << 8) + (bytes[2] & 0xff);
    final String text = Integer.valueOf(key).toString();
    return new LocalizedText(text, text);
  }
}
