/*
 * Abstract base with no state or behaviour of its own; LabelKey extends it.
 */
package app.obd;

public abstract class BaseKey {
  public BaseKey() {
  }
}
