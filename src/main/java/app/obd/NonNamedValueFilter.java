/*
 * Predicate over (descriptor, value) pairs that is true unless the descriptor is supported and the
 * value is a NamedValue.
 */
package app.obd;

import java.io.Serializable;

public final class NonNamedValueFilter extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object value) {
      Pair2 pair = (Pair2) value;
      if (pair != null) {
         EngineDescriptor descriptor = (EngineDescriptor) pair.getFirst();
         EmptyBase base = (EmptyBase) pair.getSecond();
         boolean matches;
         if (descriptor.isSupported()) {
            // getClass throws NullPointerException for a null value, but only when the descriptor
            // is supported.
            base.getClass();
            matches = base instanceof NamedValue;
         } else {
            matches = false;
         }

         return !matches;
      }

      // A null pair is reported as a LookupException carrying that pair.
      throw new LookupException(pair);
   }

   public NonNamedValueFilter(Environment environment) {
   }
}
