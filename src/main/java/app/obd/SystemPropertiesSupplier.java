/*
 * Supplies the JVM's current system properties as a map view: the Properties object is wrapped
 * with the shared PropertyConverters, then exposed through PropertiesMapView.
 */
package app.obd;

import java.io.Serializable;
import java.util.Properties;

public final class SystemPropertiesSupplier extends FontHintsBase implements Serializable {
    @Override
    public final Object call() {
        Properties properties = System.getProperties();
        PropertiesWrapper wrapper = new PropertiesWrapper(PropertyConverters.instance, properties);
        return new PropertiesMapView(wrapper);
    }
}
