/*
 * Puts components into a new panel stacked top to bottom or left to right with BoxLayout, keeping
 * the wrapper's order; a single instance is stored at class initialisation.
 */
package app.obd;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Builds panels that stack components with a box layout.
 */
public final class SwingLayouts {

	public static SwingLayouts INSTANCE;

	static {
		new SwingLayouts();
	}

	public SwingLayouts() {
		INSTANCE = this;
	}

	public static JPanel verticalPanel(ObjectArrayWrapper components) {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		int length = components.length();
		for (int i = 0; i < length; i++) {
			// Each element must be a JComponent or the cast throws; an empty wrapper yields an
			// empty panel.
			panel.add((JComponent) components.get(i));
		}
		return panel;
	}

	public static JPanel horizontalPanel(ObjectArrayWrapper components) {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		int length = components.length();
		for (int i = 0; i < length; i++) {
			panel.add((JComponent) components.get(i));
		}
		return panel;
	}
}
