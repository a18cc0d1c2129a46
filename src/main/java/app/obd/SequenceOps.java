/*
 * Takes or drops elements of a source by index range.
 */
package app.obd;

public abstract class SequenceOps {
   public static ReadableSpec take(ValueSource3 source, int count) {
      RangeFactory.INSTANCE.getClass();
      return source.decodeSignal(RangeFactory.clampRange(0, count));
   }

   public static ReadableSpec drop(ValueSource3 source, int count) {
      RangeFactory.INSTANCE.getClass();
      // Integer.MAX_VALUE is the open upper bound, so everything from count onward is kept.
      return source.decodeSignal(RangeFactory.clampRange(count, Integer.MAX_VALUE));
   }
}
