/*
 * Serializable TimestampComparator2 with no state or behaviour of its own.
 */
package app.obd;

import java.io.Serializable;

public final class SerializableMarker extends TimestampComparator2 implements Serializable {
  public SerializableMarker() {
  }
}
