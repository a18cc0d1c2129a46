/*
 * Maps an EngineDescriptor to a one-pair TaggedResponse when the resolver's lookup yields a
 * NamedValue and the descriptor is not in ParameterRegistry2's set. Any other case gives
 * NoneValue's iterable.
 */
package app.obd;

import java.io.Serializable;

public final class NamedValueSelector extends AbstractFunction implements Serializable {
   public final ValueResolver resolver;

   @Override
   public final Object apply(Object value) {
      EngineDescriptor descriptor = (EngineDescriptor) value;
      ResolvedValue resolved = (ResolvedValue) this.resolver.lookup.apply(descriptor);
      // A null lookup result throws NullPointerException here.
      resolved.getClass();
      if (resolved instanceof NamedValue && !((AbstractSetBase) ParameterRegistry2.instance.set).contains(descriptor)) {
         Results results = Results.instance;
         Pair pair = new Pair(descriptor, resolved);
         results.getClass();
         return new TaggedResponse(pair, EmptyList.instance);
      }
      Results results = Results.instance;
      Option none = NoneValue.instance;
      results.getClass();
      return none.toIterable();
   }

   public NamedValueSelector(ValueResolver resolver) {
      this.resolver = resolver;
   }
}
