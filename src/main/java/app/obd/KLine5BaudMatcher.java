/*
 * Matcher that accepts only KLine5BaudProtocol2 descriptors. castOr returns a match unchanged and
 * hands anything else, including null, to the fallback.
 */
package app.obd;

import java.io.Serializable;

public final class KLine5BaudMatcher extends Function1Base implements Serializable {
   @Override
   public boolean matches(Object o) {
      return (EngineDescriptor)o instanceof KLine5BaudProtocol2;
   }

   @Override
   public Object castOr(Object o, Function fallback) {
      EngineDescriptor descriptor = (EngineDescriptor)o;
      if(descriptor instanceof KLine5BaudProtocol2) {
         return (KLine5BaudProtocol2)descriptor;
      }
      return fallback.apply(descriptor);
   }
}
