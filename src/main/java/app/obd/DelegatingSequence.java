/*
 * Read-only sequence view over a ByteList that is fetched once: the constructor invokes the
 * supplied FontHintsBase and casts the result. Length, indexed access, iteration and per-item
 * actions all forward to that list. Applying the sequence as a function treats the argument as an
 * index.
 */
package app.obd;

public final class DelegatingSequence extends StreamBase implements Chainable, ValueSource4 {
   public final ByteList delegate;

   @Override
   public int length() {
      return this.getDelegate().length();
   }

   @Override
   public Object get(int index) {
      return this.getDelegate().get(index);
   }

   @Override
   public ImmutableHashMap iterator() {
      return this.getDelegate().iterator();
   }

   @Override
   public void forEachItem(Function action) {
      this.getDelegate().forEachItem(action);
   }

   @Override
   public String typeCode() {
      return "C";
   }

   public final ByteList getDelegate() {
      return this.delegate;
   }

   @Override
   public Object apply(Object o) {
      int index = NumberUtils.toInt(o);
      return this.getDelegate().get(index);
   }

   public DelegatingSequence(ValueSource2 tail, FontHintsBase delegate) {
      super(tail);
      // The call must return a ByteList, otherwise construction fails with a ClassCastException.
      this.delegate = (ByteList)delegate.call();
   }
}
