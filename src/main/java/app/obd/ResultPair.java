/*
 * Pairs a reading record with its view, and always reports itself as editable.
 */
package app.obd;

// Binds a ReadingRecord to its CollectionView2.
public final class ResultPair extends DescribedValue {
   public final ReadingRecord key;
   public final CollectionView2 value;

   /**
    * The value parameter is an ObjectArrayWrapper, stored and exposed through its CollectionView2
    * type.
    */
   public ResultPair(ReadingRecord key, ObjectArrayWrapper value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final ReadingRecord getSpec() {
      return key;
   }

   @Override
   public final CollectionView2 getDescriptor() {
      return value;
   }

   @Override
   public final boolean isEditable() {
      return true;
   }
}
