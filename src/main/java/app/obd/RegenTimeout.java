/*
 * Singleton holding a fixed timeout of 11,000,000,000 nanoseconds, which is 11 seconds. The static
 * block creates it when the class loads.
 */
package app.obd;

/* ============================================================================
 * File: pc/RegenTimeout.java
 * Purpose: Хранит значение таймаута.
 * ============================================================================ */
public final class RegenTimeout {

    public static RegenTimeout instance;

    public final long timeoutNanos;

    static {
        new RegenTimeout();
    }

    public RegenTimeout() {
        instance = this;
        this.timeoutNanos = 11_000_000_000L;
    }
}
