package app.obd;

public final class SequenceConverter {
   public static SequenceConverter INSTANCE;

   /**
    * values.getClass() throws NullPointerException on null before any mapping happens.
    */
   public static ByteSequence convert(ObjectArrayWrapper values) {
      Collector collector = new Collector();
      DelegatingSource source = ProtocolsHolder.defaults.loader;
      values.getClass();
      return new ByteSequence((ByteList) ArrayMapper.map(values, collector, source));
   }

   static {
      new SequenceConverter();
   }

   public SequenceConverter() {
      INSTANCE = this;
   }
}
