/*
 * Composes two steps. On every call it fetches source's current function, applies it to the item,
 * and passes that result to transform, so a changed source takes effect at once.
 */
package app.obd;

import java.io.Serializable;

public final class MappingFunction extends AbstractFunction implements Serializable {
   public final SourceProvider source;
   public final Listener transform;

   public MappingFunction(SourceProvider source, Listener transform){
      super();
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Object apply(Object item){
      return this.transform.apply(this.source.getSource().apply(item));
   }
}
