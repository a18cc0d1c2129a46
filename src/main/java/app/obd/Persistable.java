/*
 * Marker interface that only adds Serializable to the types implementing it.
 */
package app.obd;

import java.io.Serializable;

public interface Persistable extends Serializable {
}
