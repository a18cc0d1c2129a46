/*
 * Singleton built in its static initializer. It turns ParameterRegistry2's protocol into a
 * collection through a FieldExtractor, compiles it with ValueExtractor14, and keeps the result as
 * source.
 */
package app.obd;

public final class DataSourceHolder {
   public static DataSourceHolder INSTANCE;
   public final Enumeration source;

   public DataSourceHolder() {
      INSTANCE = this;
      SerialProtocol protocol = ParameterRegistry2.instance.protocol;
      FieldExtractor extractor = new FieldExtractor();
      this.source = ((AbstractSequence)protocol).toCollection(extractor).compileWith(new ValueExtractor14());
   }

   static {
      new DataSourceHolder();
   }
}
