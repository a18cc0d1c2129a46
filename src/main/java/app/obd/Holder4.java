/*
 * Stateless singleton: the static block builds one instance, and the constructor stores it in
 * instance.
 */
package app.obd;

/* ============================================================================
 * File: pc/Holder4.java
 * Purpose: Синглтон без состояния.
 * ============================================================================ */
public final class Holder4 {
    public static Holder4 instance;

    static {
        new Holder4();
    }

    public Holder4(){ instance = this;
    }
}
