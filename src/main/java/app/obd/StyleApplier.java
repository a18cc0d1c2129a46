/*
 * Keeps a component's content off its edges by an empty border of the given width.
 */
package app.obd;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

public final class StyleApplier {
    public static void applyPadding(JComponent component, float padding) {
        int width = Math.round(padding);
        component.setBorder(BorderFactory.createEmptyBorder(width, width, width, width));
    }
}
