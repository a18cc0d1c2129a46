/*
 * Builds a new up3 on each ydd() call from an lyd made of hh4.ydd and the current JVM system
 * properties.
 */
package pc;

import java.io.Serializable;
import java.util.Properties;

public final class lc4 extends r6c implements Serializable {
    @Override
    public final Object ydd() {
        Properties properties = System.getProperties();
        lyd settings = new lyd(hh4.ydd, properties);
        return new up3(settings);
    }
}
