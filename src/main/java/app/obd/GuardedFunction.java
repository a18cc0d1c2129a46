/*
 * Applies the delegate only when the predicate obtained from the TypedStreamSource accepts the
 * value; otherwise it throws a ConstantSource built from the stored failure object instead of
 * calling the delegate.
 */
package app.obd;

import java.io.Serializable;

public final class GuardedFunction extends AbstractFunction implements Serializable {
   public final Object failure;
   public final TypedStreamSource predicate;
   public final Function delegate;

   public GuardedFunction(TypedStreamSource predicate, Object failure, Function delegate) {
      super();
      this.predicate = predicate;
      this.failure = failure;
      this.delegate = delegate;
   }

   @Override
   public final Object apply(Object value) {
      try {
         if (!NumberUtils.toBoolean(this.predicate.getBackingList().apply(value))) {
            throw new ConstantSource(this.failure);
         } else {
            return this.delegate.apply(value);
         }
      } catch (Throwable error) {
         // Anything thrown, by the predicate, the delegate or the guard itself, is rethrown
         // unchanged.
         throw sneakyThrow(error);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
