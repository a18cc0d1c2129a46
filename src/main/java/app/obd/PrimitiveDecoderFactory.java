/*
 * Chooses an array builder from the element class a Pid reports. Each of the eight primitive types
 * and void gets its own builder, and any other class gets an ObjectArrayBuilder that is given the
 * Pid.
 */
package app.obd;

import java.io.Serializable;

public final class PrimitiveDecoderFactory implements Serializable {
  public static PrimitiveDecoderFactory instance;

  static {
    new PrimitiveDecoderFactory();
  }

  public PrimitiveDecoderFactory() {
    instance = this;
  }

  /** The byte builder, which createDecoder also picks for the byte type. */
  public static ByteArrayBuilder createByteBuilder(ByteType type) {
    // The cast holds only when the given ByteType reports byte.class. Any other class yields
    // another builder type and a ClassCastException.
    return (ByteArrayBuilder) createDecoder(type);
  }

  public static ArrayBuilder createDecoder(Pid pd) {
    // The class is compared with equals against each primitive class literal in turn. A null
    // result matches none of them and falls through to the object builder.
    Class cast = pd.getPidClass();

    if (byte.class.equals(cast)) {
      return new ByteArrayBuilder();
    } else if (short.class.equals(cast)) {
      return new ShortArrayBuilder();
    } else if (char.class.equals(cast)) {
      return new CharArrayBuilder();
    } else if (int.class.equals(cast)) {
      return new IntArrayBuilder();
    } else if (long.class.equals(cast)) {
      return new LongArrayBuilder();
    } else if (float.class.equals(cast)) {
      return new FloatArrayBuilder();
    } else if (double.class.equals(cast)) {
      return new DoubleArrayBuilder();
    } else if (boolean.class.equals(cast)) {
      return new BooleanArrayBuilder();
    } else if (void.class.equals(cast)) {
      return new UnitArrayBuilder();
    } else {
      return new ObjectArrayBuilder(pd);
    }
  }
}
