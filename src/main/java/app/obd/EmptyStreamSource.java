/*
 * Singleton source whose createStream returns a fresh BufferedSink over a new 16-slot
 * ObjectArrayBuffer and a new Cursor on every call.
 */
package app.obd;

import java.io.Serializable;

public final class EmptyStreamSource extends StreamBase implements Serializable {
  public static EmptyStreamSource instance;

  static {
    new EmptyStreamSource();
  }

  public EmptyStreamSource() {
    instance = this;
  }

  @Override
  public ItemSink createStream() {
    ObjectArrayBuffer items = new ObjectArrayBuffer(16);
    Cursor pointer = new Cursor();
    return new BufferedSink(items, pointer);
  }

}
