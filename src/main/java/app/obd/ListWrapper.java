/*
 * Read-only view over a ByteList that is obtained at construction by calling the given thunk;
 * length, get, iterator, forEach and apply all forward to that list, and apply treats its argument
 * as an index.
 */
package app.obd;

public final class ListWrapper extends AbstractList implements Chainable, ValueSource4 {
   public final ByteList source;

   @Override
   public final int length() {
      return this.getSource().length();
   }

   public ListWrapper(ValueSource3 formatted, FontHintsBase source) {
      super(formatted);
      // The thunk is called only once, here; every later access uses this same result.
      this.source = (ByteList)source.call();
   }

   @Override
   public final Object get(int idx) {
      return this.getSource().get(idx);
   }

   @Override
   public final ImmutableHashMap iterator() {
      return this.getSource().iterator();
   }

   @Override
   public final void forEach(Function action) {
      this.getSource().forEach(action);
   }

   @Override
   public final Object apply(Object value) {
      int index = NumberUtils.mapToInt(value);
      return this.getSource().get(index);
   }

   @Override
   public final String getTypeCode() {
      return "C";
   }

   public final ByteList getSource() {
      return this.source;
   }
}
