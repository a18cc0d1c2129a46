/*
 * Read-only view of a range of a source. range.width is the start index and range.height is the
 * end index. Every access rebuilds the view from the source's own iterator by skipping the start
 * and taking the difference.
 */
package app.obd;

public final class SourceSlice extends StreamBase implements DeviceSource {
   public final Size range;
   public final ValueSource2 source;

   public SourceSlice(ValueSource2 source, Size range) {
      super(source);
      this.source = source;
      this.range = range;
   }

   @Override
   public final int length() {
      // Length is counted on a fresh view each call, so it follows the current source and costs a
      // rebuild.
      return this.iterator().size();
   }

   @Override
   public final Object elementAt(int index) {
      return BufferAccess.elementAt(this, index);
   }

   @Override
   public final void forEachItem(Function action) {
      this.iterator().forEachEntry(action);
   }

   @Override
   public final ImmutableHashMap iterator() {
      Size range = this.range;
      // Example: width 2 and height 5 skip two elements and take the next three.
      return this.getSource().iterator().drop(this.getOffset()).take(range.height - range.width);
   }

   @Override
   public final int getOffset() {
      return this.range.width;
   }

   @Override
   public final int getCapacity() {
      return this.range.height;
   }

   @Override
   public final String getTypeCode() {
      return "S";
   }

   @Override
   public final ValueSource3 getSource() {
      return this.source;
   }

   @Override
   public final Object lookup(Object key) {
      // The key is turned into an int index and read like elementAt.
      return BufferAccess.elementAt(this, NumberUtils.toInt(key));
   }
}
