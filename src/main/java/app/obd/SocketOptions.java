/*
 * Empty singleton whose static block creates the instance when the class loads.
 */
package app.obd;

public final class SocketOptions {
  public static SocketOptions INSTANCE;

  static {
    new SocketOptions();
  }

  public SocketOptions() {
    INSTANCE = this;
  }
}
