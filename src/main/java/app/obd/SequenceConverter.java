/*
 * Turns an ObjectArrayWrapper into SourceValues: it builds a list from it through ProtocolsHolder
 * and combines that list with a StringValueExtractor and the shared loader.
 */
package app.obd;

public final class SequenceConverter {
   public static SequenceConverter INSTANCE;

   public static SourceValues convert(ObjectArrayWrapper values) {
      StringValueExtractor collector = new StringValueExtractor();
      Loader source = ProtocolsHolder.INSTANCE.loader;
      // A null argument fails here with NullPointerException before any list is built.
      values.getClass();
      return new SourceValues((ByteList) ((ByteList) ProtocolsHolder.INSTANCE.listOf(values)).combine((Listener) collector, source));
   }

   static {
      new SequenceConverter();
   }

   public SequenceConverter() {
      INSTANCE = this;
   }
}
