/*
 * Immutable map kept as a singly linked chain of key–value nodes ending in an empty EmptyMap2;
 * each ChainMap node is non-empty and points to the rest of the chain. Lookups walk from the head
 * and compare keys with one rule: same reference matches, otherwise a null key matches nothing,
 * Numbers and Characters go through NumberUtils, and anything else uses equals. Updates never
 * change a node; newEntry and removed build new nodes in front of the untouched remainder of the
 * chain.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class ChainMap extends EmptyMap2 {
   public final Object key;
   public final Object value;
   public final EmptyMap2 next;

   public ChainMap(EmptyMap2 next, Object key, Object value) {
      this.key = key;
      this.value = value;
      this.next = next;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int size() {
      // Counts nodes until the terminating empty map; for A->B->empty this gives 2.
      EmptyMap2 node = this;
      int count = 0;
      while (!node.isEmpty()) {
         node = node.getNext();
         count++;
      }
      return count;
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }

   @Override
   public final Object getOrFail(Object lookupKey) {
      for (EmptyMap2 node = this; !node.isEmpty(); node = node.getNext()) {
         Object nodeKey;
         if (lookupKey == (nodeKey = node.getKey()) ? true
               : lookupKey == null ? false
               : lookupKey instanceof Number ? NumberUtils.equalNumbers((Number) lookupKey, nodeKey)
               : lookupKey instanceof Character ? NumberUtils.equalChars((Character) lookupKey, nodeKey) : lookupKey.equals(nodeKey)) {
            return node.getValue();
         }
      }
      // Reached only after every node has failed to match; the message ends with String.valueOf of
      // the key, so a null key prints "null".
      StringBuilder builder = StringBuilders.withPrefix("key not found: ", 16);
      builder.append(String.valueOf(lookupKey));
      throw new NoSuchElementException(builder.toString());
   }

   @Override
   public final Option get(Object lookupKey) {
      EmptyMap2 node;
      Object nodeKey;
      // The key test runs on the current node before the body, and the body checks whether the
      // next node is the empty end, returning NoneValue before getKey is ever called on that empty
      // map.
      for (node = this; !(lookupKey == (nodeKey = node.getKey()) ? true
            : lookupKey == null ? false
            : lookupKey instanceof Number ? NumberUtils.equalNumbers((Number) lookupKey, nodeKey)
            : lookupKey instanceof Character ? NumberUtils.equalChars((Character) lookupKey, nodeKey) : lookupKey.equals(nodeKey)); node = node.getNext()) {
         if (node.getNext().isEmpty()) {
            return NoneValue.INSTANCE;
         }
      }
      return new Description(node.getValue());
   }

   @Override
   public final ChainMap newEntry(Object key, Object value) {
      // Dropping any existing binding first keeps each key at most once, and the new pair goes to
      // the head.
      EmptyMap2 rest = this.removed(key);
      return new ChainMap(rest, key, value);
   }

   @Override
   public final EmptyMap2 removed(Object lookupKey) {
      EmptyMap2 node = this;
      // nodes passed before the match, most recent first
      ListNode visited = EmptyList.INSTANCE;
      while (true) {
         if (node.isEmpty()) {
            // With no match, the last element of visited is the first node walked, this map, so
            // the chain comes back unchanged.
            return (EmptyMap2) ListOps.last(visited);
         }
         Object nodeKey;
         if (lookupKey == (nodeKey = node.getKey()) ? true
               : lookupKey == null ? false
               : lookupKey instanceof Number ? NumberUtils.equalNumbers((Number) lookupKey, nodeKey)
               : lookupKey instanceof Character ? NumberUtils.equalChars((Character) lookupKey, nodeKey) : lookupKey.equals(nodeKey)) {
            EmptyMap2 result = node.getNext();
            ListNode tail;
            // Visited holds the earlier nodes in reverse, so rebuilding from its head restores
            // their order: removing C from A->B->C leaves visited as [B, A], producing B' on top
            // of C's next and then A' on top of B'.
            for (; !visited.isEmpty(); visited = tail) {
               EmptyMap2 kept = (EmptyMap2) visited.head();
               ChainMap rebuilt = new ChainMap(result, kept.getKey(), kept.getValue());
               tail = (ListNode) visited.tail();
               result = rebuilt;
            }
            return result;
         }
         EmptyMap2 following = node.getNext();
         visited = new TaggedResponse(node, (Response) visited);
         node = following;
      }
   }

   @Override
   public final EmptyMap2 getNext() {
      return this.next;
   }
}
