package pc;

public abstract class k87 {
   /**
    * Wraps owner, class and extras producer in ge3, then hands that, factory and initializer to
    * wjw.ydd.
    */
   public static final d24 ydd(ika owner, Class modelClass, nrn extrasProducer, qwo factory, zfs initializer) {
      return wjw.ydd(factory, initializer, new ge3(owner, modelClass, extrasProducer));
   }
}
