/*
 * Doubly linked entry that holds an immutable key, a mutable value and prev/next links, which
 * start null. Through Cursor2, current() returns the key, next() returns the value, and put
 * replaces the value.
 */
package app.obd;

import java.io.Serializable;

public final class LinkedNode implements Cursor2, Serializable {
    public final Object key;
    public LinkedNode prev;
    public LinkedNode next;
    public Object value;

    public LinkedNode(Object key) {
      this.key = key;
      this.prev = null;
      this.next = null;
   }

    @Override
    public final Object next() {
      return this.value;
   }

    @Override
    public final void put(Object value) {
      this.value = value;
   }

    @Override
    public final Object current() {
      return this.key;
   }
}
