/*
 * Singleton named item with an English and a Russian label, flag true and value 0, exposing a
 * product view that has no elements.
 */
package app.obd;

import java.io.Serializable;

public final class CurrentMode3 extends NamedItem implements ValueEnum, Serializable {
   public static CurrentMode3 INSTANCE;

   static {
      new CurrentMode3();
   }

   public CurrentMode3() {
      super(new LocalizedText("Current", "Актуально"), true, 0);
      INSTANCE = this;
   }

   @Override
   public final String productPrefix() {
      return CurrentMode3.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int n) {
      // Every index fails here, since productArity is 0.
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      // The hash code is a fixed constant and does not depend on any state.
      return -1921204493;
   }
}
