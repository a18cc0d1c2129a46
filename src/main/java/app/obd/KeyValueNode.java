/*
 * Singly linked key/value node: current returns the key, next and put read and replace the link,
 * and value stays mutable. describeChain prints this node and then, recursively, each following
 * node.
 */
package app.obd;

import java.io.Serializable;

public final class KeyValueNode implements Cursor2, Serializable {
   public final Object key;
   public Object value;
   public Object next;

   public KeyValueNode(Object key, Object value) {
      super();
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object next() {
      return this.next;
   }

   @Override
   public final void put(Object value) {
      this.next = value;
   }

   @Override
   public final Object current() {
      return this.key;
   }

   @Override
   public final String toString() {
      return this.describeChain();
   }

   public final String describeChain() {
      StringBuilder builder = (new StringBuilder(0 + 16)).append("");
      builder.append("(kv: ");
      builder.append(String.valueOf(this.key));
      builder.append(", ");
      builder.append(String.valueOf(this.value));
      builder.append(")");
      // Following nodes are appended after " -> ", for example (kv: a, 1) -> (kv: b, 2). next must
      // be a KeyValueNode or the cast throws, and a chain that loops back recurses until the stack
      // overflows.
      builder.append(this.next == null ? "" : "" + ((new StringBuilder(0 + 16)).append("")).append(" -> ").append(String.valueOf(((KeyValueNode)this.next).describeChain())));
      return builder.toString();
   }
}
