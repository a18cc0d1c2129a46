/*
 * Table model whose rows start with the item's name followed by its value fields; the constructor
 * prepends a title column from Labels2 to the columns combined from the ByteList through
 * ValueExtractor.
 */
package app.obd;

public final class RecordExtractor extends RowTableModel {
   @Override
   public final void fillRow(Object item, Object[] row) {
      NamedValue2 namedValue = (NamedValue2)item;
      row[0] = namedValue.name;
      // Fills row.length - 1 cells starting at index 1, after the name in column 0.
      namedValue.value.copyRange(row, 1, row.length - 1);
   }

   public RecordExtractor(ByteList list) {
      super((ByteList)((PairCombiner)ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new String[]{Labels2.instance.current.getTitleLabelText()}))).combine((ValueCollection)list.combine((Listener)(new ValueExtractor()), ProtocolsHolder.INSTANCE.loader), ProtocolsHolder.INSTANCE.loader));
   }
}
