/*
 * When the class loads, builds a 256-slot ByteIndexedEntry array, registers a ByteIndexedStore
 * that wraps it with the registry's resolver, and keeps the same array object as cache.
 */
package app.obd;

public final class CacheHolder {
  public final Object cache;
  
  public static CacheHolder instance;
  
  static {
    new CacheHolder();
  }
  
  public CacheHolder() {
    instance = this;
      int i = SharedState.counter;
      Object obj = new KLine5BaudProtocol2[256];
      ParameterRegistry2.instance.kwp5BaudResolver.register(new ByteIndexedStore(obj, new ValueExtractor5()));
      this.cache = obj;
  }
}
