/*
 * Copies a Triple2's three fields into a Triple, casting each to its expected type; a wrong type
 * throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class ConvertPartRecord extends AbstractFunction implements Serializable {
  @Override
  public Object apply(final Object v1) {
    final Triple2 record = (Triple2)v1;
    return new Triple((AbstractDescriptor) record.first, (ByteValue5) record.second, (ByteSerializer) record.third);
  }
}
