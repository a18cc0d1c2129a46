/*
 * Maps a TaggedByte to its tag; any other non-null item throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class FieldExtractor2 extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object item) {
      return ((TaggedByte)item).tag;
   }
}
