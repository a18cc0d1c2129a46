/*
 * Iterates the entries of a MapWrapper's underlying map, turning each entry into a new Pair of key
 * and value in the order of the map's entry set.
 */
package app.obd;

import java.util.Map;

public final class MapEntryIterator2 extends Iterator {
   public final java.util.Iterator entries;

   @Override
   public boolean hasNext() {
      return this.entries.hasNext();
   }

   @Override
   public Object next() {
      Map.Entry entry = (Map.Entry)this.entries.next();
      return new Pair(entry.getKey(), entry.getValue());
   }

   public MapEntryIterator2(MapWrapper map) {
      super();
      this.entries = map.map.entrySet().iterator();
   }
}
