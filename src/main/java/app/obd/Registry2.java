/*
 * A singleton created when the class initialises; the constructor records itself as instance and
 * owns one ThrowNoSuchElement as store.
 */
package app.obd;

import java.io.Serializable;

public final class Registry2 implements Serializable {
    public static Registry2 instance;
    public final ThrowNoSuchElement store;

    static {
        new Registry2();
    }

    public Registry2() {
        instance = this;
        this.store = new ThrowNoSuchElement();
    }
}
