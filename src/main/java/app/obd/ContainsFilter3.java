/*
 * Predicate that is true when the ValueSource's current value list contains the configured
 * EngineDescriptor tag.
 */
package app.obd;

import java.io.Serializable;

public final class ContainsFilter3 extends AbstractFunction implements Serializable {
   public final EngineDescriptor tag;

   @Override
   public final Object apply(Object source) {
      return ((ValueSource)source).getValue().values.contains(this.tag);
   }

   public ContainsFilter3(EngineDescriptor tag) {
      this.tag = tag;
   }
}
