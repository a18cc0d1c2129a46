/*
 * Formats a pair as text in the form first (a,b,c). The first element supplies its text, and the
 * second element's values are mapped, sorted and joined.
 */
package app.obd;

import java.io.Serializable;

public final class EntryFormatter extends AbstractFunction implements Serializable {
   public EntryFormatter(){
   }

   @Override
   public final Object apply(Object object){
      Pair2 pair;
      // A null argument takes the else branch and throws LookupException instead of
      // formatting.
      if ((pair = (Pair2)object) != null) {
         StringBuilder builder = StringBuilders.newBuilder("", 16);
         builder.append(String.valueOf(((StringHolder)pair.getFirst()).text));
         builder.append(" (");
         // The labels are sorted on their keys from PairKeyFormatter, mapped to their values by
         // EulValueExtractor and joined with bare commas.
         builder.append(String.valueOf(((AbstractSequence)((AbstractSeq)SeqUtils.toChain((CollectionView)pair.getSecond()).sortedBy(new PairKeyFormatter(), StringComparator.instance))
               .map(new EulValueExtractor(), ProtocolsHolder.INSTANCE.loader)).join(",")));
         builder.append(")");
         return builder.toString();
      } else {
         throw new LookupException(pair);
      }
   }
}
