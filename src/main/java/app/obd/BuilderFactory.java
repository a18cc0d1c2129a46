/*
 * Factory whose builders are new ChainedHashMap instances, from newEmptyBuilder and newBuilder
 * alike. The static initializer builds one instance. Each constructor call stores itself in both
 * MODULE$ and instance and binds factory to OriginProvider.instance.
 */
package app.obd;

import java.io.Serializable;

public final class BuilderFactory extends FactoryBase implements Serializable {
    public static BuilderFactory MODULE$;
    public static BuilderFactory instance;
    /** The vector builder factory, under the name LazyList appends to its queue with. */
    public final Loader factory;

    static {
       new BuilderFactory();
    }

    public BuilderFactory() {
      MODULE$ = this;
      instance = this;
      factory = OriginProvider.instance;
   }

    @Override
    public final CalibrationSource newEmptyBuilder() {
      return new ChainedHashMap();
   }

    @Override
    public final CalibrationSource newBuilder() {
      return new ChainedHashMap();
   }
}
