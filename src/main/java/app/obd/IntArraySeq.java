package app.obd;

/**
 * An int array view under the name these callers build it by, with their names for reading an
 * element.
 */
public final class IntArraySeq extends IntArrayVector {
   public IntArraySeq(int[] values) {
      super(values);
   }

   public final Object at(int index) {
      return this.get(index);
   }

   public final Object getValueAt(int index) {
      return this.get(index);
   }

   public final Object elementAt(int index) {
      return this.get(index);
   }
}
