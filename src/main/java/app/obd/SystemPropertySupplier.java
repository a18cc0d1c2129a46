package app.obd;

import java.io.Serializable;

public final class SystemPropertySupplier extends FontHintsBase implements Serializable {
   public final String propertyName;

   public SystemPropertySupplier(String propertyName) {
      this.propertyName = propertyName;
   }

   @Override
   public final Object call() {
      // The property is read on each call, so later changes are seen. The value is wrapped by
      // MaybeBuilder.of.
      String property = System.getProperty(this.propertyName);
      return MaybeBuilder.of(property);
   }
}
