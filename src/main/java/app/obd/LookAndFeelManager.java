/*
 * Switches the Swing look and feel among the entries of lookAndFeels, keyed by id, and builds a
 * radio menu for choosing one. apply looks up an entry, installs its Metal theme if it has one,
 * sets the look and feel, refreshes the frame and saves the id under the preference key "laf";
 * current then holds that id. createMenu lists the entries in the map's linked order and asks
 * RadioSelector to mark the current one.
 */
package app.obd;

import java.util.NoSuchElementException;
import java.util.prefs.Preferences;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.MetalTheme;

public final class LookAndFeelManager {

	public final boolean apply(Option frame, String id, boolean skipSave) {
		Option found = lookAndFeels.get(id);
		// An unknown id returns false before anything changes.
		if (!(found instanceof Description)) {
			return false;
		}
		Description description = (Description) found;

		try {
			Option theme = ((LafEntry) description.value).themeClass;
			if (!theme.isEmpty()) {
				// The theme is set before the look and feel so it is in place when Metal installs.
				MetalLookAndFeel.setCurrentTheme((MetalTheme) Class.forName((String) theme.get())
						.getDeclaredConstructor().newInstance());
			}

			UIManager.setLookAndFeel(((LafEntry) description.value).className);

			if (!frame.isEmpty()) {
				// Rebuilds the UI of the frame's existing components so they pick up the new look
				// and feel.
				SwingUtilities.updateComponentTreeUI((JFrame) frame.get());
			}
			if (!skipSave) {
				prefs.put("laf", ((LafEntry) description.value).id);
			}
			current = new Description(((LafEntry) description.value).id);
			return true;
		} catch (Exception e0) {
			return false;
		}
	}

	public final JMenu createMenu(JFrame frame) {
		JMenu mnu = new JMenu(Labels2.instance.current.getLookAndFeelText());
		ButtonGroup btg = new ButtonGroup();
		LinkedEntry node = lookAndFeels.head;
		while (node != null) {
			if (node == null) {
				throw new NoSuchElementException("next on empty iterator");
			}
			Object value = node.value;
			node = node.after;
			LafEntry entry = (LafEntry) value;
			JRadioButtonMenuItem item = new JRadioButtonMenuItem(entry.label);
			item.addActionListener(new ResultDialogListener(frame, entry.id, this));
			mnu.add(item);
			// The button group keeps at most one item selected.
			btg.add(item);
			Option selected = current;
			RadioSelector radioSelector = new RadioSelector(item, entry);
			if (!selected.isEmpty()) {
				radioSelector.select((String) selected.get());
			}
		}
		return mnu;
	}

	public LookAndFeelManager(Preferences prefs, ObjectHashMap lookAndFeels) {
		this.prefs = prefs;
		this.lookAndFeels = lookAndFeels;
		// Empty until apply succeeds, so createMenu makes no selection request at first.
		current = NoneValue.instance;
	}

	public final Preferences prefs;
	public final ObjectHashMap lookAndFeels;
	public Option current;
}
