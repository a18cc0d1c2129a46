package app.obd;

public abstract class IndexedAccess2 {
   /**
    * Reads the element index positions past source.start() from the source bounds. A negative
    * index throws, and any upper limit is left to valueAt.
    */
   public static Object elementAt(RangeSource source, int index) {
      if (index >= 0) {
         return source.getBounds().valueAt(source.start() + index);
      } else {
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }
}
