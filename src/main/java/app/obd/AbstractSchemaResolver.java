/*
 * Base for resolvers that read an optional list of pairs and expose it sorted. Subclasses supply
 * readValue and open. schema lists the state, code and text columns.
 */
package app.obd;

public abstract class AbstractSchemaResolver {
   public abstract Option readValue();

   public ByteList schema() {
      return (ByteList)ProtocolsHolder.INSTANCE.listOf(CoreConfig.instance.ofArray(new LocalizedText[]{Labels.instance.state, Labels.instance.code, Labels.instance.text}));
   }

   public abstract BaseKey open() throws WrappedThrowable;

   public final Option readOrEmpty() {
      Option value = this.readValue();
      if (!value.isEmpty()) {
         ByteList pairs = (ByteList)value.get();
         PairMapper2 mapper = new PairMapper2();
         NoneValue2 orderings = NoneValue2.instance;
         IntComparator first = IntComparator.instance;
         StringComparator second = StringComparator.instance;
         orderings.getClass();
         // Pairs are mapped with PairMapper2 and sorted by an int comparison on the first element,
         // then a string comparison on the second. An empty read returns NoneValue instead.
         return new Description((ByteList)pairs.mapSorted(mapper, new PairComparator(first, second)));
      } else {
         return (Option)NoneValue.instance;
      }
   }
}
