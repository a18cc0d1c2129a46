/*
 * Map entry holding a fixed key, a changeable value and before/after links. The Cursor2 methods
 * expose the key as the current element and keep a separate iterNext link that put sets and next
 * returns.
 */
package app.obd;

import java.io.Serializable;

public final class LinkedEntry implements Cursor2, Serializable {
   public final Object key;
   public Object value;
   public Object iterNext;
   public LinkedEntry before;
   public LinkedEntry after;

   @Override
   public final Object current() {
      return this.key;
   }

   @Override
   public final Object next() {
      return this.iterNext;
   }

   @Override
   public final void put(Object next) {
      this.iterNext = next;
   }

   public LinkedEntry(Object key, Object value) {
      this.key = key;
      this.value = value;
      // A new entry starts unlinked; whoever owns the list must set before and after.
      this.before = (LinkedEntry)null;
      this.after = (LinkedEntry)null;
   }
}
