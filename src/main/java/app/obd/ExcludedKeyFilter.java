/*
 * Returns true for an FtdiDeviceInfo whose name is not in ExcludedKeys.instance.names, and false
 * otherwise.
 */
package app.obd;

import java.io.Serializable;

public final class ExcludedKeyFilter extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object value) {
      FtdiDeviceInfo info = (FtdiDeviceInfo) value;
      return !ExcludedKeys.instance.names.contains(info.name);
   }
}
