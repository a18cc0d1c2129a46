/*
 * When called, reads the current list from its source and builds a ByteList from it, using the
 * codec as adapted by mapper.
 */
package app.obd;

import java.io.Serializable;

/* ============================================================================
 * File: pc/ReadOp.java
 * Purpose: Читает список из источника и применяет к нему codec через mapper.
 * ============================================================================ */
public final class ReadOp extends FontHintsBase implements Serializable {

   public final ValueSource3 source;
   public final AbstractFunction codec;
   public final SortOrder mapper;

   public ReadOp(ValueSource3 source, AbstractFunction codec, SortOrder mapper) {

      this.source = source;
      this.codec  = codec;
      this.mapper = mapper;
   }

   @Override
   public Object call() {
      // The source is read again on every call, so each result reflects its value at that moment.
      ObjectArrayBuffer lst = this.source.getDefaultValue();
      return ByteList.fromList(lst, this.mapper.adapt(this.codec));
   }
}
