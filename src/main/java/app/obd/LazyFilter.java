/*
 * One lazy step of a sequence that skips values found in a predicate set. call gets a set from
 * predicateSet for the tail's value, then walks from the tail's next node to the first value that
 * set lacks. It returns that value in a LazyCons whose rest is a new LazyFilter resuming at that
 * node.
 */
package app.obd;

import java.io.Serializable;

public final class LazyFilter extends FontHintsBase implements Serializable {
   public final Node head;
   public final PredicateSet predicateSet;
   public final Node tail;

   public LazyFilter(Node head, PredicateSet predicateSet, Node tail) {
      super();
      this.head = head;
      this.predicateSet = predicateSet;
      this.tail = tail;
   }

   @Override
   public final Object call() {
      Node h = this.head;
      // The set obtained here, not the stored one, is what the next LazyFilter receives.
      PredicateSet p = (PredicateSet)this.predicateSet.getModCount(this.tail.value());
      Node node = (Node)this.tail.next();

      // Skips the elements already seen and yields the next new one lazily
      while(!node.isEmpty()) {
         if (!((Holder2)p).contains(node.value())) {
            Object value = node.value();
            return new LazyCons(value, new LazyFilter(h, p, node));
         }

         node = (Node)node.next();
      }

      // When no value passes, the empty end node itself is returned as the end of the sequence.
      return node;
   }
}
