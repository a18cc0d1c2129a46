/*
 * Eager singleton: loading the class creates one instance, and any later constructor call replaces
 * the static instance field.
 */
package app.obd;

import java.io.Serializable;

public final class StateHolder implements Serializable {
    public static StateHolder instance;
    
    public StateHolder() {
        instance = this;
    }
    
    static {
        new StateHolder();
    }
}
