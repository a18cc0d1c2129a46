package app.obd;

public final class RecordExtractor extends RowTableModel {
   @Override
   public final void fillRow(Object item, Object[] row) {
      // Column 0 holds the name, and the value fills its own columns starting at index 1.
      NamedValue2 namedValue = (NamedValue2)item;
      row[0] = namedValue.name;
      namedValue.value.fill(1, row);
   }

   public RecordExtractor(ByteList list) {
      super((ByteList)((PairCombiner)((ServiceScope)ServiceScope.instance).forArgs(CoreConfig.ofArray(new String[]{Labels2.instance.label.toText()}))).combine((ValueCollection)list.select((Mapper)(new IdentityFn()), (Loader)ServiceScope.instance.loader), ServiceScope.instance.loader));
   }
}
