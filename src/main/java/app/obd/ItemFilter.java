/*
 * Predicate over positions: maps a position through the index map to a byte code and reports
 * whether the table holds a non-empty entry for that code.
 */
package app.obd;

import java.io.Serializable;

public final class ItemFilter extends BaseCallback implements Serializable {
  public final CacheArray table;
  public final CollectionView2 indexMap;

  public ItemFilter(CacheArray table, CollectionView2 indexMap) {
    super();
    this.table = table;
    this.indexMap = indexMap;
  }

  @Override
  public final Object apply(Object o) {
    int index = NumberUtils.toInt(o);
    CacheArray table = this.table;
    byte code = ((UnsignedByte) this.indexMap.elementAt(index)).value;
    // Masking with 0xff reads the byte as 0 to 255, so code 0x80 selects slot 128 instead of a
    // negative index.
    return !table.entries[code & 0xff].isEmpty();
  }
}
