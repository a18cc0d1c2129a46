/*
 * Reads the desktop font hints map from the AWT toolkit property awt.font.desktophints, wraps it
 * with DesktopHintKeys, and passes each non-null entry through a ValueMapper into a LocaleSpec
 * fetcher. The fetcher's collected value is returned as a CalibrationSource.
 */
package app.obd;

import java.awt.Toolkit;
import java.io.Serializable;
import java.util.Map;

public final class DesktopFontHints extends FontHintsBase implements Serializable {
   @Override
   public final Object call() {
      Map desktopHints = (Map)Toolkit.getDefaultToolkit().getDesktopProperty("awt.font.desktophints");
      MapWrapper wrapper = new MapWrapper(DesktopHintKeys.INSTANCE, desktopHints);
      AbstractFunction mapper = new ValueMapper();
      ItemSink builder = LocaleSpec.INSTANCE.createFetcher();
      ImmutableHashMap iterator = wrapper.iterator();
      // keeps the mapped value of every non-null entry
      while (iterator.hasNext()) {
         Object entry;
         if (NumberUtils.toBoolean((Pair2)(entry = iterator.next()) != null)) {
            builder.withValue(mapper.apply(entry));
         }
      }
      return (CalibrationSource)builder.getValue();
   }
}
