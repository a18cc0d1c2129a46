/*
 * Holds one shared volatile ready flag, false at creation, so a write from one thread is seen by
 * reads in other threads.
 */
package app.obd;

/**
 * Флаг состояния объекта.
 */
public final class StateFlag {
    public volatile boolean ready;

    public StateFlag() {
        instance = this;
        this.ready = false;
    }

    public static StateFlag instance;

    static {
        new StateFlag();
    }
}
