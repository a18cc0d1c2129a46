/*
 * Lazily computes the rest of a flat-map over a node list: getValue takes the tail of the node
 * held in holder and maps each head through function into a NodeSource. A strict source is mapped
 * completely into one builder. A lazy source yields the first non-empty mapped part followed by a
 * new TailSequence that resumes from the node reached.
 */
package app.obd;

import java.io.Serializable;

public final class TailSequence extends FontHintsBase implements Serializable {
   public final AbstractFunction function;
   public final ObjectWrapper2 holder;

   public TailSequence(Node self, AbstractFunction function, ObjectWrapper2 holder) {
      this.function = function;
      this.holder = holder;
   }

   /** Node.flatMap hands its position in a Holder2; the value is taken over here. */
   public TailSequence(Node self, AbstractFunction function, Holder2 holder) {
      this(self, function, new ObjectWrapper2(holder.value));
   }

   @Override
   public final Object call() {
      // Work starts after the held node, so that node's head is never mapped here.
      Node rest = (Node) ((Node) this.holder.value).tail();
      Node current = rest;
      AbstractFunction mapper = this.function;
      Object result;
      if (!(DefaultContext2.INSTANCE.createContextBuilder() instanceof LazyStream)) {
         // strict source: map every remaining node into one builder
         ItemSink builder = DefaultContext2.INSTANCE.createContextBuilder();
         while (true) {
            if (current.isEmpty()) {
               result = builder.getValue();
               break;
            }
            builder.addAll(((NodeSource) mapper.apply(current.head())).toSeq());
            current = (Node) current.tail();
         }
      } else if (current.isEmpty()) {
         result = EmptyStream.INSTANCE;
      } else {
         // lazy source: skip nodes whose mapping is empty, defer the rest
         ObjectWrapper2 remaining = new ObjectWrapper2(current);
         Node prefix = ((NodeSource) mapper.apply(current.head())).toNode();
         // Skips nodes whose mapping is empty; if the first two heads map to empty and the third
         // to [x], the result is [x] followed by a continuation over the nodes after the third.
         while (!((Node) remaining.value).isEmpty() && prefix.isEmpty()) {
            Node next;
            remaining.value = next = (Node) ((Node) remaining.value).tail();
            if (!next.isEmpty()) {
               prefix = ((NodeSource) mapper.apply(((Node) remaining.value).head())).toNode();
            }
         }
         if (((Node) remaining.value).isEmpty()) {
            result = EmptyStream.INSTANCE;
         } else {
            // The continuation shares the remaining wrapper, whose value is the node that produced
            // prefix, so its own tail call resumes just after that node.
            result = prefix.appendLazy(new TailSequence(current, mapper, remaining));
         }
      }
      return (Node) result;
   }

   /** The rest of the stream, computed now (what appendLazy reads when its receiver is empty). */
   public final Object getSource() {
      return call();
   }
}
