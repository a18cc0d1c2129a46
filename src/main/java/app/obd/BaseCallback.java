/*
 * An abstract AbstractFunction subtype that adds only a no-argument constructor.
 */
package app.obd;

public abstract class BaseCallback extends AbstractFunction {
  public BaseCallback() {}
}
