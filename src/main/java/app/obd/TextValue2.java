/*
 * An abstract label and value pair with an emptiness test. Its string form is the label, not the
 * value.
 */
package app.obd;

public abstract class TextValue2 {
   public abstract String getLabel();

   public abstract String getValue();

   public abstract boolean isEmpty();

   @Override
   public final String toString() {
      return this.getLabel();
   }
}
