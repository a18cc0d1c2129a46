/*
 * Holds one shared EmptyHolder3, created when the class loads, and hands it out only to callers on
 * the Swing event dispatch thread; any other thread gets an error instead.
 */
package app.obd;

import javax.swing.SwingUtilities;

public final class EdtHolder {
    public static EdtHolder INSTANCE;
    public final EmptyHolder3 eventBus;

    // Only reachable from the Swing event dispatch thread.
    public final EmptyHolder3 getEventBus() {
        if (SwingUtilities.isEventDispatchThread()) {
            return this.eventBus;
        }
        throw ErrorFactory.create(Messages.instance, "Not Event Dispatch Thread (EDT)");
    }

    public EdtHolder() {
        INSTANCE = this;
        this.eventBus = new EmptyHolder3();
    }

    static {
        new EdtHolder();
    }
}
