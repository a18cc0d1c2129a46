/*
 * Builds a named Swing action, with or without an icon, that runs a no-argument function each
 * time it fires.
 */
package app.obd;

import javax.swing.Icon;

public final class ActionFactory2 {
    public static ActionFactory2 INSTANCE;

    static {
        new ActionFactory2();
    }

    public ActionFactory2() {
        INSTANCE = this;
    }

    public static RunnableAction createAction(String name, BaseSupplier callback) {
        RunnableAction action = new RunnableAction(callback);
        action.putValue("Name", name);
        return action;
    }

    public static RunnableAction createIconAction(String name, Icon icon, BaseSupplier callback) {
        RunnableAction action = createAction(name, callback);
        action.putValue("SwingLargeIconKey", icon);
        return action;
    }
}
