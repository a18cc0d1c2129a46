/*
 * Stateless serializable singleton; the static block creates the one instance, which the
 * constructor stores.
 */
package app.obd;

import java.io.Serializable;

public final class EmptyMarker4 implements Serializable {
  public static EmptyMarker4 instance;

  static {
    new EmptyMarker4();
  }

  public EmptyMarker4() {
    instance = this;
  }
}
