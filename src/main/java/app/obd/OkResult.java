/*
 * Field-less singleton result, created once by the static initializer, whose product view has
 * arity 0 and which prints as OKResult.
 */
package app.obd;

import java.io.Serializable;

public final class OkResult extends BaseKey implements ValueEnum, Serializable {
   public static OkResult instance;

   @Override
   public final String productPrefix() {
      return OkResult.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int n) {
      // With arity 0, every index is out of range, including 0.
      throw new IndexOutOfBoundsException(String.valueOf(n));
   }

   @Override
   public final Descriptor productIterator() {
      BigIntFactory.INSTANCE.getClass();
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      return 530770201;
   }

   @Override
   public final String toString() {
      return "OKResult";
   }

   public OkResult() {
      instance = this;
   }

   static {
      new OkResult();
   }
}
