/*
 * Creates one instance when the class loads and exposes it through INSTANCE; the object carries no
 * state.
 */
package app.obd;

public final class SharedInstance {
  public static SharedInstance INSTANCE;

  static {
    new SharedInstance();
  }

  public SharedInstance() {
    INSTANCE = this;
  }
}
