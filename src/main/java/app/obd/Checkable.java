/*
 * An abstract base whose isTrue always answers true unless a subclass overrides it.
 */
package app.obd;

public abstract class Checkable {
   public boolean isTrue() { return true; }
}
