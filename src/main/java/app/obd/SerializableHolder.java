/*
 * Serializable singleton with no fields: the static block creates the one instance, and the
 * constructor stores it.
 */
package app.obd;

import java.io.Serializable;

public final class SerializableHolder implements Serializable {
    public static SerializableHolder instance;

    static {
        new SerializableHolder();
    }

    public SerializableHolder(){ instance = this; }
}
