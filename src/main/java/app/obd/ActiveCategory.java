/*
 * A single parameter named "Current" with a Russian counterpart, enabled and with code 0. It is
 * created by the static initializer, which also sets INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class ActiveCategory extends Parameter implements ProductLike, Serializable {
   public static ActiveCategory INSTANCE;

   public ActiveCategory() {
      super(new LocalizedText("Current", "Актуально"), true, 0);
      INSTANCE = this;
   }

   @Override
   public final int hashCode() {
      // The instance has no fields of its own, so a fixed hash is used.
      return 1622142648;
   }

   @Override
   public final String productPrefix() {
      return ActiveCategory.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      // The product has no elements, so every productElement index throws.
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      switch (index) {
         default:
            throw new IndexOutOfBoundsException(String.valueOf(index));
      }
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   static {
      new ActiveCategory();
   }
}
