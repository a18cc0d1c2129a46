/*
 * Copies every element of a source into a builder and returns that same builder. Sequence-like
 * sources are walked node by node, and any other source feeds an adapter through SeqUtils.each.
 */
package app.obd;

public abstract class ElementDrainer {
   public static ValueBuilder drainInto(ValueBuilder builder, CollectionView source){
      if (source instanceof SeqLike) {
         SeqLike seq = (SeqLike)source;
         SeqLike current = seq;
         while (current.hasMore()){
            builder.withValue(current.value());
            current = (SeqLike)current.next();
         }
         return builder;
      }
      SeqUtils.each(source, new FunctionAdapter(builder));
      return builder;
   }
}
