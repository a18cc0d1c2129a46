/*
 * MarkerBase singleton built with argument 1, created once at class load.
 */
package app.obd;

public final class ZeroMarker extends MarkerBase {
  public static ZeroMarker instance;

  static {
    new ZeroMarker();
  }

  public ZeroMarker() {
    super(1);
    instance = this;
  }
}
