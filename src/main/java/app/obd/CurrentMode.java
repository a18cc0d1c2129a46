/*
 * Singleton enumeration entry labelled "Current", with its Russian text, created by the static
 * initializer. The constructor stores itself in instance, so any later construction replaces it.
 * It has no product elements: arity is 0 and every productElement index throws.
 */
package app.obd;

import java.io.Serializable;

public final class CurrentMode extends Enumeration2 implements ProductLike, Serializable {
   public static app.obd.CurrentMode instance;

   static {
      new app.obd.CurrentMode();
   }

   public CurrentMode() {
      super(new LocalizedText("Current", "Актуально"), true, 0);
      instance = this;
   }

   @Override
   public final String productPrefix() {
      return CurrentMode.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      return 1622142648;
   }
}
