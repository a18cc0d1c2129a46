/*
 * Takes a pair of a value node and a required count. A null pair throws LookupException, and
 * a count of zero or less does nothing but still returns Unit. For a positive count it resolves
 * data for the session graph's name and builds an indexed table from it. It copies the table's
 * records into the shared buffer and pads the buffer with placeholder parameters up to the count.
 * It then runs a RangeEvaluator over every index of the buffer.
 */
package app.obd;

import java.io.Serializable;

public final class PayloadEncoder extends AbstractFunction implements Serializable {
   public final LazyValue session;
   public final ObjectArrayBuffer sink;
   public final CacheLookup fieldTable;
   public final ObjectArrayBuffer buffer;

   public PayloadEncoder(LazyValue session, ObjectArrayBuffer sink, CacheLookup fieldTable, ObjectArrayBuffer buffer) {
      this.session = session;
      this.sink = sink;
      this.fieldTable = fieldTable;
      this.buffer = buffer;
   }

   @Override
   public final Object apply(Object value) {
      Pair2 codes;
      if ((codes = (Pair2)value) != null) {
         if (codes.secondAsInt() > 0) {
            ViewFactory factory = ViewFactory.INSTANCE;
            Owner vin = this.session.factory.getSpec().kind;
            ValueNode ctor = (ValueNode)codes.getFirst();
            Option page = factory.lookup(vin).get(ctor);
            ValueItem data = ViewFactory.resolve((ValueItem)(page.isEmpty() ? new EmptyPage(ctor) : page.get()));
            TableBuilder.MODULE$.getClass();
            IndexedEntry table = TableBuilder.buildTable(data);
            int countNeeded = codes.secondAsInt();
            ObjectArrayBuffer sb = this.buffer;
            // The buffer field is reused on every call, so it is emptied first. Without this,
            // records from an earlier pair would stay in front of the new ones.
            ArrayUtils.truncate(sb, 0);
            ObjectArrayBuffer existing;
            int tableSize = (existing = table.target).length();

            for(int j = 0; j < tableSize; ++j) {
               sb.append((AnswerRecord)existing.elements[j]);
            }

            int start = table.index;
            // Padding starts at table.index. The do-while pushes before it tests, so a placeholder
            // is created for every index from start through range.finalElement inclusive.
            if (countNeeded > start) {
               CoreConfig config = CoreConfig.instance;
               EncodeResult range;
               if (!(range = new EncodeResult(start, countNeeded, 1)).isEmptyRange) {
                  do {
                     sb.append(UnknownDevice.INSTANCE.createParameter(start));
                  } while(start++ != range.finalElement);
               }
            }

            EncodeResult lodsb = new EncodeResult(0, this.buffer.length(), 1);
            RangeEvaluator copy = new RangeEvaluator(this, codes);
            if (!lodsb.isEmptyRange) {
               int i = lodsb.first;

               // The loop tests after evaluating, so lodsb.finalElement itself is evaluated too.
               // An empty range is skipped by the check above.
               do {
                  copy.evaluate(i);
               } while(i++ != lodsb.finalElement);
            }
         }

         return Unit.INSTANCE;
      } else {
         throw new LookupException((Object)codes);
      }
   }
}
