/*
 * Holds a service enumeration built once at class load. It turns the parameter registry's serial
 * protocol into a collection through ValueExtractor3, then compiles it with ServiceMapper.
 */
package app.obd;

public final class ServiceHolder2 {
    public static ServiceHolder2 INSTANCE;
    public final Enumeration service;

   static {
      new ServiceHolder2();
   }

   public ServiceHolder2() {
      INSTANCE = this;
      SerialProtocol protocol = ParameterRegistry2.INSTANCE.serialProtocol;
      ValueExtractor3 extractor = new ValueExtractor3();
      this.service = ((CollectionSource) protocol).toCollection(extractor).compileWith(new ServiceMapper());
   }
}
