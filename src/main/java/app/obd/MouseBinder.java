/*
 * bind gives a CaretResetTextArea a popup: it wraps the area in EditActions and registers a
 * PopupMouseHandler for it as a mouse listener.
 */
package app.obd;

public final class MouseBinder
{
    public static MouseBinder instance;

    public MouseBinder() {
        MouseBinder.instance = this;
    }

    public static void bind(final CaretResetTextArea caretResetTextArea) {
        final EditActions mlAction = new EditActions(caretResetTextArea);
        caretResetTextArea.addMouseListener(new PopupMouseHandler(mlAction));
    }

    static {
        new MouseBinder();
    }
}
