/*
 * Supplies a lazily computed view. When the fallback option holds a descriptor, it also finds the
 * index of the first element in a view that matches that descriptor.
 */
package app.obd;

public final class SignalResolver extends ResponseBase {
   public final LazyValue source;
   public final Option fallback;

   public SignalResolver(LazyValue source, Option fallback) {
      super();
      // Calling getClass makes a null source fail at construction instead of on first use.
      source.getClass();
      this.source = source;
      this.fallback = fallback;
   }

   @Override
   public final CollectionView2 value() {
      return this.source.get();
   }

   @Override
   public final ByteList resolve(CollectionView2 view) {
      Option fallback = this.fallback;
      Option found;
      // An empty fallback gives the list of the empty option. A Description fallback gives its
      // match index, or stays empty when indexWhere returns -1. Anything else throws LookupException.
      if (!(found = NoneValue.instance).equals(fallback)) {
         if (!(fallback instanceof Description)) {
            throw new LookupException(fallback);
         }
         Description some = (Description) fallback;
         ParameterDescriptor descriptor = (ParameterDescriptor) some.value;
         int index;
         if ((index = view.indexWhere(new PairMatcher(descriptor))) != -1) {
            found = new Description(index);
         }
      }
      Response list = found.toIterable();
      return list;
   }
}
