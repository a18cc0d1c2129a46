package app.obd;

import java.io.Serializable;

// Serializable supplier that resolves the wrapped node when asked.
public final class LazyValueSupplier extends AbstractLabel2 implements Serializable {
   public final Node source;

   public LazyValueSupplier(Node source) {
      super();
      this.source = source;
   }

   @Override
   public final Object get() {
      // Resolves on every call, not at construction. Nothing is cached here.
      return (Node) this.source.resolve();
   }
}
