/*
 * Base for a lazily evaluated stream of linked cells: every method walks the chain through
 * isEmpty, head and tail, stopping at the first cell whose isEmpty is true, and
 * EmptyStream.INSTANCE serves as the empty result. Transformations ask the loader for a builder.
 * When that builder is a LazyStream, they compute only the first result and wrap it in a
 * LazyHolder3 whose tail object computes the rest on demand. Otherwise they drain the whole stream
 * into an ItemSink at once. Index-based and comparison queries go to ListOps and SequenceUtils.
 */
package app.obd;

import java.io.Serializable;
import java.util.NoSuchElementException;

public abstract class Node
   extends AbstractSeq implements ProtocolEntity, SeqLike, ListNode, Serializable {

   @Override
   public final Object elementAt(int index) {
      return ListOps.elementAt(this, index);
   }

   @Override
   public final boolean forAll(Listener predicate) {
      return ListOps.allMatch(this, predicate);
   }

   @Override
   public final boolean exists(Listener predicate) {
      return ListOps.anyMatch(this, (AbstractFunction) predicate);
   }

   @Override
   public final boolean contains(Object o) {
      return ListOps.contains(this, o);
   }

   @Override
   public final Option find(Listener predicate) {
      return ListOps.findFirst(this, predicate);
   }

   @Override
   public final Object last() {
      return ListOps.last(this);
   }

   @Override
   public final int lengthCompare(int len) {
      return ListOps.compareLength(this, len);
   }

   @Override
   public final int indexWhere(Listener predicate, int index) {
      int start = Math.max(index, 0);
      int found = ListOps.indexOfFirstMatch(this.drop(start), (AbstractFunction) predicate);
      return found < 0 ? found : found + start;
   }

   @Override
   public final int lastIndexWhere(Listener predicate, int end) {
      return ListOps.lastIndexOfMatchBefore(this, (AbstractFunction) predicate, end);
   }

   @Override
   public final int hashCode() {
      return Murmur3Hasher.INSTANCE.seqHash(this);
   }

   @Override
   public final SeqCompanion companion() {
      return DefaultContext2.instance;
   }

   /**
    * Every loop in this class ends only at a cell whose isEmpty returns true, so a stream
    * terminates only if some cell in its chain reports empty.
    */
   @Override
   public boolean isEmpty() {
      return false;
   }

   /**
    * Every caller in this class tests isEmpty before calling head, so this throw is reached only
    * through direct use.
    */
   @Override
   public Object head() {
      throw new NoSuchElementException("head of empty stream");
   }

   /**
    * appendTo follows a cell's tail only while this returns true. Where it stops at a cell
    * returning false, the text ends with "?" rather than "...".
    */
   public boolean isSingletonHead() {
      return false;
   }

   /**
    * Counts cells by walking tails until the empty cell, so it finishes only on a finite chain.
    */
   @Override
   public final int length() {
      Node current = this;

      int n = 0;
      while (!current.isEmpty()) {
         current = (Node)current.tail();
         ++n;
      }

      return n;
   }

   @Override
   public final Node getFirst() {
      return this;
   }

   /**
    * In the lazy case an empty receiver yields other's first node directly. Otherwise the result
    * keeps this head and defers everything else to a LazySource built from both.
    */
   @Override
   public final Object concat(ValueCollection other, Loader loader) {
      if (loader.load(this) instanceof LazyStream) {
         if (this.isEmpty()) {
            return other.getFirst();
         }
         return new LazyHolder3(this.head(), new LazySource(this, other));
      } else {
         return Lists.foldWithIndex(this, other, loader);
      }
   }

   /**
    * Both paths put value in front of the stream. In the eager path the sink receives value and
    * then every element, so value 0 over a stream of 1 and 2 gives 0, 1, 2.
    */
   @Override
   public final Object prepend(Object value, Loader loader) {
      if (loader.load(this) instanceof LazyStream) {
         return new LazyHolder3(value, new ValueSupplier3(this));
      } else {
         ItemSink sink = loader.load(this);
         sink.withValue(value);
         sink.withConverter((CollectionView)this);
         return sink.getValue();
      }
   }

   @Override
   public final Object map(Function fn, Loader loader) {
      if (loader.load(this) instanceof LazyStream) {
         if (this.isEmpty()) {
            return EmptyStream.INSTANCE;
         }
         // Only the head is mapped now; MappedListFunction carries fn and this cell to map the
         // tail later.
         Object mapped = fn.apply(this.head());
         return new LazyHolder3(mapped, new MappedListFunction(this, (AbstractFunction)fn));
      } else {
         return Lists.foldWithFunction(this, fn, loader);
      }
   }

   @Override
   public final Object collect(Matcher matcher, Loader loader) {
      Node current = this;
      if (loader.load(this) instanceof LazyStream) {
         Object first = null;
         // The matcher is used as a partial function: applyOrElse returns the shared sentinel
         // where it is not defined, and those elements are dropped.
         Function1Base partial = (Function1Base)matcher;

         // skip elements for which the function yields the shared sentinel
         for (; !current.isEmpty(); current = (Node)current.tail()) {
            Object element = current.head();
            SharedInstances shared = SharedInstances.INSTANCE;
            Object result = partial.applyOrElse(element, shared.sentinel);
            boolean missing = shared.isSharedInstance(result);
            // first is set only for a defined result, and the loop breaks right after, so current
            // stays on the matching cell.
            if (!missing) {
               first = result;
            }
            if (NumberUtils.toBoolean(!missing)) {
               break;
            }
         }

         // Reaching the end means no element was defined, so the result is empty.
         if (current.isEmpty()) {
            return EmptyStream.INSTANCE;
         }
         DefaultContext2.instance.getClass();
         // current still points at the matched cell, and the deferred tail resumes the scan from
         // there.
         return new LazyHolder3(first, new DeferredEvaluation(current, partial, loader));
      } else {
         // Eager path: every defined result is added to the sink in stream order.
         ItemSink sink = loader.load(this);
         Matcher partial = (Function1Base)matcher;

         for (; !current.isEmpty(); current = (Node)current.tail()) {
            Object element = current.head();
            SharedInstances shared = SharedInstances.INSTANCE;
            Object result = partial.applyOrElse(element, shared.sentinel);
            if (!shared.isSharedInstance(result)) {
               sink.withValue(result);
            }
         }

         return sink.getValue();
      }
   }

   @Override
   public final ElementIterator iterator() {
      return new StreamIterator(this);
   }

   @Override
   public final void forEach(Listener fn) {
      for (Node current = this; !current.isEmpty(); current = (Node)current.tail()) {
         fn.apply(current.head());
      }
   }

   @Override
   public final Object fold(Object init, TimestampComparator2 op) {
      Object acc = init;

      Node current = this;
      while (!current.isEmpty()) {
         Node previous = current;
         current = (Node)previous.tail();
         Object element = previous.head();
         acc = op.compare(acc, element);
      }

      return acc;
   }

   @Override
   public final Object toTypedArrayWith(ArrayWrapper other, Loader loader) {
      // The lazy result pairs the two heads at once and stops as soon as either side is empty.
      if (loader.load(this) instanceof LazyStream) {
         if (!this.isEmpty() && !((Sequence)other).isEmpty()) {
            Pair2 pair = new Pair2(this.head(), ((Sequence)other).head());
            return new LazyHolder3(pair, new LazyCombiner(this, other));
         }
         return EmptyStream.INSTANCE;
      } else {
         return SequenceUtils.fold(this, other, loader);
      }
   }

   @Override
   public final Object toTypedArray(Loader loader) {
      DefaultContext2.instance.getClass();
      // The second stream starts at 0 and takes its following values from NextIndexSupplier, so
      // each element is paired with a running index.
      Integer start = 0;
      return this.toTypedArrayWith((ArrayWrapper)new LazyHolder3(start, new NextIndexSupplier(0)), loader);
   }

   /**
    * Prints the head, then walks a slow and a fast pointer, with fast moving two cells per step,
    * so that a chain looping back on itself is printed once instead of forever. Only cells whose
    * isSingletonHead is true are followed.
    */
   @Override
   public final TextBuffer appendTo(TextBuffer buffer, String start, String sep, String end) {
      Node cursor = this;
      buffer.builder.append(start);
      if (!this.isEmpty()) {
         Object first = this.head();
         buffer.builder.append(String.valueOf(first));
         if (this.isSingletonHead()) {
            Node fast = (Node)this.tail();
            if (fast.isEmpty()) {
               buffer.builder.append(end);
               return buffer;
            }

            Node slow;
            // If the head's tail is the head itself, the chain is a one-cell loop and slow starts
            // at this.
            if (this != fast) {
               if (fast.isSingletonHead()) {
                  Node ahead = (Node)fast.tail();
                  // Each pass prints one more element and moves ahead two cells. The loop ends
                  // when ahead catches fast, which happens only on a loop, or at a cell that must
                  // not be followed.
                  while (fast != ahead && ahead.isSingletonHead()) {
                     buffer.builder.append(sep);
                     Object element = fast.head();
                     buffer.builder.append(String.valueOf(element));
                     fast = (Node)fast.tail();
                     ahead = (Node)ahead.tail();
                     if (ahead.isSingletonHead()) {
                        ahead = (Node)ahead.tail();
                     }
                  }
                  slow = fast;
                  fast = ahead;
               } else {
                  slow = fast;
               }
            } else {
               slow = this;
            }

            // Fast stopped on a followable cell, which means the pointers met inside a loop.
            if (fast.isSingletonHead()) {
               int steps = 0;
               // Moves cursor from the first cell and fast in lockstep until they coincide, which
               // finds the first repeated cell; steps counts how far it lies from the start.
               while (cursor != fast) {
                  cursor = (Node)cursor.tail();
                  fast = (Node)fast.tail();
                  ++steps;
               }

               // When slow is itself that repeated cell and the stream has a prefix before it,
               // slow is printed here so the loop below does not skip it.
               if (slow == fast && steps > 0) {
                  buffer.builder.append(sep);
                  Object element = slow.head();
                  buffer.builder.append(String.valueOf(element));
                  cursor = (Node)slow.tail();
               } else {
                  cursor = slow;
               }

               for (; cursor != fast; cursor = (Node)cursor.tail()) {
                  buffer.builder.append(sep);
                  Object element = cursor.head();
                  buffer.builder.append(String.valueOf(element));
               }
            } else {
               // No loop was found, so every cell from slow up to where the walk stopped is
               // printed, followed by that last cell's head if it is not empty.
               for (cursor = slow; cursor != fast; cursor = (Node)cursor.tail()) {
                  buffer.builder.append(sep);
                  Object element = cursor.head();
                  buffer.builder.append(String.valueOf(element));
               }

               if (!cursor.isEmpty()) {
                  buffer.builder.append(sep);
                  Object element = cursor.head();
                  buffer.builder.append(String.valueOf(element));
               }
            }
         }

         // A non-empty cursor means output was cut short. "..." marks a repeated part of the
         // chain, and "?" marks a cell that was not followed.
         if (!cursor.isEmpty()) {
            boolean evaluated = cursor.isSingletonHead();
            StringBuilder builder = buffer.builder;
            if (evaluated) {
               builder.append(sep);
               buffer.builder.append("...");
            } else {
               builder.append(sep);
               buffer.builder.append("?");
            }
         }
      }

      buffer.builder.append(end);
      return buffer;
   }

   @Override
   public final String joinStrings(String sep) {
      return this.joinStrings("", sep, "");
   }

   @Override
   public final String joinStrings(String start, String sep, String end) {
      Node fast;
      AbstractSequence slow;
      if (!this.isEmpty()) {
         fast = (Node)this.tail();
         slow = this;
      } else {
         fast = this;
         slow = this;
      }

      for (; slow != fast && !fast.isEmpty(); slow = (Node)slow.tail()) {
         Node next = (Node)fast.tail();
         if (next.isEmpty() || (fast = (Node)next.tail()) == slow) {
            break;
         }
      }

      return SeqUtils.joinStrings(this, start, sep, end);
   }

   @Override
   public final String toString() {
      // The start text becomes "Stream(", elements are separated by ", ", and ")" closes the list.
      StringBuilder builder = new StringBuilder(0 + 16).append("");
      builder.append("Stream");
      builder.append("(");
      return SeqUtils.joinStrings(this, builder.toString(), ", ", ")");
   }

   @Override
   public final Node take(int n) {
      // n of 1 needs no further elements, so the tail is a NullResult. For larger n the remaining
      // count is handed to IndexedElementSupplier along with this cell. n of 0 or less, or an
      // empty stream, gives EmptyStream.INSTANCE.
      if (n > 0 && !this.isEmpty()) {
         if (n == 1) {
            Object first = this.head();
            return new LazyHolder3(first, new NullResult());
         }
         Object first = this.head();
         return new LazyHolder3(first, new IndexedElementSupplier(this, n));
      }

      DefaultContext2.instance.getClass();
      return EmptyStream.INSTANCE;
   }

   @Override
   public final Node drop(int n) {
      Node current = this;

      int remaining;
      // Stops early at the empty cell, so dropping more than the length returns the empty end. An
      // n of 0 or less returns this unchanged.
      for (remaining = n; remaining > 0 && !current.isEmpty(); --remaining) {
         current = (Node)current.tail();
      }

      return current;
   }

   /** drop under the name ListNode gives it. */
   @Override
   public final ListNode withIndex(int n) {
      return this.drop(n);
   }

   @Override
   public final String stringPrefix() {
      return "Stream";
   }

   @Override
   public final ByteList seq() {
      return this;
   }

   @Override
   public final ByteList toCollection() {
      return this;
   }

   @Override
   public final ByteList fromRepr(Object repr) {
      return (SeqLike)(CollectionRepr)repr;
   }

   @Override
   public final LinearCollection toLinearCollection() {
      return this;
   }

   @Override
   public final TraversableCollection toTraversable() {
      return this;
   }

   @Override
   public final ByteList thisCollection() {
      return this;
   }

   @Override
   public final TraversableCollection asTraversable() {
      return this;
   }

   @Override
   public final ByteList repr() {
      return this;
   }

   @Override
   public final SeqLike toSeqLike() {
      return this;
   }

   @Override
   public final boolean isDefinedAt(Object index) {
      // The index arrives as an Object and is converted with NumberUtils.toInt before the bounds
      // check.
      return ListOps.hasAtLeast(this, NumberUtils.toInt(index));
   }

   @Override
   public final Object apply(Object index) {
      return ListOps.elementAt(this, NumberUtils.toInt(index));
   }

   public final ValueSource3 toValueSource() {
      return this.view();
   }

   @Override
   public final Object reverse() {
      // Each pass puts the current element in front of the result built so far, so 1, 2, 3 becomes
      // 3, 2, 1.
      Holder2 result = new Holder2(EmptyStream.INSTANCE);
      for (Node current = this; !current.isEmpty(); current = (Node)current.tail()) {
         ReversedTail rest = new ReversedTail(result);
         Object element = current.head();
         LazyHolder3 cell = new LazyHolder3(element, rest);
         // evaluate the tail now, while it still refers to the previous result
         cell.tail();
         result.value = cell;
      }
      return (Node)result.value;
   }

   public final Object distinct() {
      // seen starts empty, so the first cell of a non-empty stream always qualifies. DistinctTail
      // receives the set to skip repeats in the rest.
      KeySet seen = (KeySet)DefaultKeyProvider.INSTANCE.createKeyFor(EmptyList.instance);
      Node current;
      for (current = this; !current.isEmpty(); current = (Node)current.tail()) {
         Object element = current.head();
         if (!seen.containsElement(element)) {
            Object first = current.head();
            return new LazyHolder3(first, new DistinctTail(this, seen, current));
         }
      }
      // Only an empty stream gets here, and it is returned as is.
      return current;
   }

   @Override
   public final Object takeRight(int n) {
      AbstractSequence result = this;
      // ahead starts n cells in, and result moves one cell for each cell ahead still has. With 5
      // elements and n of 2, ahead has 3 cells left, so result ends at the fourth element, leaving
      // the last two. If n is at least the length, the whole stream is returned.
      for (Node ahead = this.drop(n); !ahead.isEmpty(); ahead = (Node)ahead.tail()) {
         result = (Node)result.tail();
      }
      return result;
   }

   @Override
   public final Object skipFirst(int n) {
      return this.drop(n);
   }

   @Override
   public final boolean sameElements(ByteList other) {
      return SequenceUtils.sameElements(this, other);
   }

   /** sameElements under the name ListNode gives it. */
   @Override
   public final boolean matches(ByteList other) {
      return this.sameElements(other);
   }

   /**
    * Collects the leading elements that pass test into a fresh builder, then returns that prefix
    * paired with the rest of the stream, starting at the first element that fails.
    */
   @Override
   public final Pair2 span(PairFactory test) {
      ListNode current = this;
      ItemSink sink = this.newBuilder();
      for (; !current.isEmpty() && NumberUtils.toBoolean(test.apply(current.head())); current = (ListNode)current.tail()) {
         sink.withValue(current.head());
      }
      return new Pair2(sink.getValue(), current);
   }

   @Override
   public final boolean startsWith(ByteList other) {
      return ListOps.startsWith(this, other);
   }

   @Override
   public final int count(Listener predicate) {
      return SeqUtils.countMatching(this, predicate);
   }

   /**
    * With an empty receiver, the result is the first node of rest's source. Otherwise the head is
    * kept and DeferredLookup2 continues with this stream's tail and then rest.
    */
   public final Node appendLazy(TailSequence rest) {
      if (this.isEmpty()) {
         return ((ValueCollection)rest.getSource()).getFirst();
      }
      Object first = this.head();
      return new LazyHolder3(first, new DeferredLookup2(this, rest));
   }

   @Override
   public final Object flatMap(AbstractFunction fn, Loader loader) {
      Node current = this;
      if (loader.load(this) instanceof LazyStream) {
         if (this.isEmpty()) {
            return EmptyStream.INSTANCE;
         } else {
            // remaining is a mutable holder for the source position, shared with the TailSequence
            // so that later tails continue from the element that produced mapped.
            Holder2 remaining = new Holder2(this);
            Node mapped = ((ValueCollection)fn.apply(this.head())).getFirst();

            // skip source elements that map to empty collections
            while (!((Node)remaining.value).isEmpty() && mapped.isEmpty()) {
               Node next = (Node)((Node)remaining.value).tail();
               remaining.value = next;
               if (!next.isEmpty()) {
                  mapped = ((ValueCollection)fn.apply(((Node)remaining.value).head())).getFirst();
               }
            }

            // Every element mapped to an empty collection, so the result is empty.
            if (((Node)remaining.value).isEmpty()) {
               DefaultContext2.instance.getClass();
               return EmptyStream.INSTANCE;
            } else {
               return mapped.appendLazy(new TailSequence(this, fn, remaining));
            }
         }
      } else {
         ItemSink sink = loader.load(this);

         while (!current.isEmpty()) {
            // Eager path: each element's collection is appended whole, in source order.
            sink.withConverter(((ValueCollection)fn.apply(current.head())).getNodes());
            current = (Node)current.tail();
         }

         return sink.getValue();
      }
   }

   @Override
   public final FilteredList scope(AbstractFunction fn) {
      return new FilteredList(this, fn);
   }

   /**
    * Skips to the first element for which fn is true and returns a lazy cell for it.
    * FilteredIterator applies fn to the cells after it, and a stream with no match gives
    * EmptyStream.INSTANCE.
    */
   @Override
   public final Object collectWhere(Function fn) {
      Node current = this;

      while (!current.isEmpty() && !NumberUtils.toBoolean(fn.apply(current.head()))) {
         current = (Node)current.tail();
      }

      if (!current.isEmpty()) {
         DefaultContext2.instance.getClass();
         return new LazyHolder3(current.head(), new FilteredIterator(current, (AbstractFunction) fn));
      }
      return EmptyStream.INSTANCE;
   }

   /** The rest of the stream (the name LazyValueSupplier uses for tail). */
   public Object resolve() {
      return tail();
   }
}
