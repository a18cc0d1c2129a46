/*
 * Copies every element of a source into a builder and returns that same builder. Sequence-like
 * sources are walked node by node, and any other source receives an adapter through addAll.
 */
package app.obd;

public abstract class ElementDrainer {
   public static ValueBuilder drainInto(ValueBuilder builder, CollectionView source){
      if (source instanceof SeqLike) {
         SeqLike seq = (SeqLike)source;
         SeqLike current = seq;
         while (((SeqOps)current).hasMore()){
            builder.withValue(current.value());
            current = (SeqLike)current.next();
         }
         return builder;
      }
      source.addAll(new FunctionAdapter(builder));
      return builder;
   }
}
