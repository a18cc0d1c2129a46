/*
 * Holds a key map, a prefix and a default value. apply packs itself and the string key into a
 * RegistryDeviceName call and returns whatever SafeCallWrapper.invokeSafely gives back for it.
 */
package app.obd;

import java.io.Serializable;

public final class PrefixedLookup extends AbstractFunction implements Serializable {
   public final QueryCall keyMap;
   public final String prefix;
   public final Description defaultValue;

   public PrefixedLookup(QueryCall keyMap, String prefix, Description defaultValue) {
      this.keyMap = keyMap;
      this.prefix = prefix;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object apply(Object value) {
      String key = (String) value;
      SafeCallWrapper wrapper = SafeCallWrapper.INSTANCE;
      RegistryDeviceName call = new RegistryDeviceName(this, key);
      wrapper.getClass();
      return SafeCallWrapper.invokeSafely(call);
   }
}
