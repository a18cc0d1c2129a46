/*
 * Given an Owner, rebuilds the list shown through a SwingInvoker and then restores the selection.
 * The scheduler's dispatcher items are mapped through SourceMapper and MapLookupFunction, split
 * with ContainsFilter2, and the two parts are joined again with combine. After the list is posted,
 * the index of the previously selected id is posted as well if that id still exists.
 */
package app.obd;

import java.io.Serializable;

public final class PositionReadAction extends AbstractFunction implements Serializable {
   public final SnapshotTask source;
   public final SwingInvoker sink;

   public PositionReadAction(SnapshotTask source2, SwingInvoker sink2) {
      super();
      this.source = source2;
      this.sink = sink2;
   }

   @Override
   public final Object apply(Object vin) {
      Owner vinStr = (Owner) vin;
      PidStreamProvider factory = PidStreamProvider.INSTANCE;
      Pair2 split = ((CollectionView2) ((CollectionView2) this.source.scheduler.dispatcher
              .combine(new SourceMapper(this, vinStr), factory.loader))
              .mapWith(new MapLookupFunction(this, vinStr), factory.loader)).splitBy(new ContainsFilter2());
      Object matching = split.first;
      Object rest = split.second;
      CollectionView2 leading = (CollectionView2) matching;
      CollectionView2 loaded = (CollectionView2) ((CollectionView2) rest).combine((ValueCollection) leading, factory.loader);
      this.sink.post(loaded);
      Option selectedId = this.source.scheduler.result;
      // No selection (NoneValue) posts nothing more; a result that is neither NoneValue nor a
      // Description throws LookupException.
      if (!NoneValue.instance.equals(selectedId)) {
         if (!(selectedId instanceof Description)) {
            throw new LookupException(selectedId);
         }

         int selectedIndex = loaded.indexWhere(new FieldEqualsPredicate((Description) selectedId));
         // An id that is no longer in the list gives -1 and nothing is posted; a found index such
         // as 2 is posted as a one-element list.
         if (selectedIndex != -1) {
            ListBuilder3 seqFactory = ProtocolsHolder.INSTANCE;
            int[] intArray = new int[]{selectedIndex};
            this.sink.postBytes((ByteList) seqFactory.listOf(CoreConfig.toIntArray(intArray)));
         }
      }

      return Unit.INSTANCE;
   }
}
