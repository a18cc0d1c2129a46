/*
 * Maps one query to an optional matched node. It returns a Description only when the query's
 * primary label equals the key and the query is a GroupQuery or a ValueQuery. The handler is
 * chosen by that kind and rooted at the context's root; every other case returns NoneValue.
 */
package app.obd;

import java.io.Serializable;

// Maps a query whose label equals the key to a matched node, other queries to none.
public final class MatchingNodeMapper extends AbstractFunction implements Serializable {
   public final TreeContext context;
   public final LocalizedText key;

   public MatchingNodeMapper(TreeContext context, LocalizedText key) {
      super();
      this.context = context;
      this.key = key;
   }

   @Override
   public final Object apply(Object p) {
      AbstractQuery query = (AbstractQuery) p;
      LocalizedText primary = query.primary;
      // A null primary label gives NoneValue instead of failing on equals.
      if (primary == null || !primary.equals(this.key)) {
         return NoneValue.instance;
      }
      if (query instanceof GroupQuery) {
         GroupQuery groupQuery = (GroupQuery) query;
         return new Description(new MatchedNode(groupQuery, this.context.root(), new GroupQueryHandler(this.context)));
      }
      if (query instanceof ValueQuery) {
         ValueQuery valueQuery = (ValueQuery) query;
         return new Description(new MatchedNode(valueQuery, this.context.root(), new ValueQueryHandler(this.context)));
      }
      // A query of any other type returns NoneValue, even when its label matches.
      return NoneValue.instance;
   }
}
