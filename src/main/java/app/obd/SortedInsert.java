/*
 * When the given signal set contains the key, moves one part of the list to a new position in
 * place and returns Unit. The list is split by ContainsFilter, rebuilt from the first part, and
 * the second part is then inserted at the first index IndexMatcher finds in it, or appended when
 * there is none.
 */
package app.obd;

import java.io.Serializable;

public final class SortedInsert extends AbstractFunction implements Serializable {
   public final ObjectArrayBuffer list;
   public final EngineDescriptor key;

   @Override
   public final Object apply(Object value) {
      SignalSet set = (SignalSet) value;
      EngineDescriptor key = this.key;
      if (((SignalSetOps) set).contains(key)) {
         GroupPartitioner partitioner = GroupPartitioner.INSTANCE;
         ObjectArrayBuffer list = this.list;
         ContainsFilter filter = new ContainsFilter(this, set);
         Pair2 parts = list.partition(filter);
         Object matching = parts.second;
         Object remaining = parts.first;
         ObjectArrayBuffer toInsert = (ObjectArrayBuffer) matching;
         ObjectArrayBuffer rest = (ObjectArrayBuffer) remaining;
         // With an empty second part the list is left as it was.
         if (!toInsert.isEmpty()) {
            // Clearing and then appending the first part keeps its order and drops the moved
            // elements before the insertion index is searched.
            ArrayUtils.truncate(list, 0);
            list.append((CollectionView) rest);
            int idx;
            // Example: rest [a, b, c] with IndexMatcher first matching index 1 and moved elements
            // [x, y] gives [a, x, y, b, c].
            if ((idx = Equality.indexOf(list, new IndexMatcher(), 0)) != -1) {
               if (idx < 0 || idx > list.size) {
                  throw new IndexOutOfBoundsException(String.valueOf(idx));
               }
               int count = toInsert.size();
               int newSize;
               // Capacity grows before the shift so the target range idx + count up to newSize
               // fits in elements.
               ArrayUtils.ensureCapacity(list, newSize = list.size + count);
               int dstIndex = idx + count;
               int numToMove = list.size - idx;
               int capacity = Constants.CAPACITY;
               Object[] elements = list.elements;
               // The tail moves right by count first, so copyInto can fill the gap at idx without
               // overwriting any kept element.
               System.arraycopy(elements, idx, elements, dstIndex, numToMove);
               toInsert.copyInto(idx, list.elements);
               // The size grows only after both copies, when every slot below newSize holds an
               // element.
               list.size = newSize;
            } else {
               list.append((CollectionView) toInsert);
            }
         }
      }

      return Unit.INSTANCE;
   }

   public SortedInsert(EngineDescriptor key, ObjectArrayBuffer list) {
      super();
      this.list = list;
      this.key = key;
   }
}
