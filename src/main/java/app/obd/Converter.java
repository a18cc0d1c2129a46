/*
 * Runs a fetch over a sequence and returns the fetched value as a CalibrationSource. The fetcher
 * starts from defaultResult, and subclasses may override either method.
 */
package app.obd;

public abstract class Converter {
   public abstract CalibrationSource createResult();

   public final CalibrationSource query(AbstractSeq seq) {
      // Both casts throw ClassCastException if the fetcher or the sequence is not of the expected
      // type.
      ItemSink fetched = (ItemSink) this.createFetcher().withConverter((CollectionView) seq);
      return (CalibrationSource) fetched.getValue();
   }

   public ItemSink createFetcher() {
      return new WrappedState(this.defaultResult());
   }

   public CalibrationSource defaultResult() {
      return Sentinel3.instance;
   }
}
