/*
 * Yields the keys of an ObjectHashMap in linked order, following after pointers from the head
 * captured at construction.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class LinkedIterator2 extends Iterator {
  public LinkedEntry head;
  
  public final boolean hasNext() {
      return this.head != null;
  }
  
  public final Object next() {
      if (hasNext()) {
        Object object = this.head.key;
        // Advances before returning, so the next call sees the following entry; a null after
        // pointer ends iteration.
        this.head = this.head.after;
        return object;
      } 
      // Calling next on an exhausted iterator throws.
      throw new NoSuchElementException("next on empty iterator");
    }
  
  public LinkedIterator2(ObjectHashMap objectHashMap) {
    this.head = objectHashMap.head;
  }
}
