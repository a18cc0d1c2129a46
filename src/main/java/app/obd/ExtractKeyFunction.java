/*
 * Localizes a LocalizedText through the shared Labels2 instance and returns whatever localize
 * yields.
 */
package app.obd;

import java.io.Serializable;

public final class ExtractKeyFunction extends AbstractFunction implements Serializable {
   @Override
   public Object apply(Object o) {
      LocalizedText key = (LocalizedText)o;
      Labels2 provider = Labels2.instance;
      return provider.localize(key);
   }
}
