/*
 * The Units row of the adapter picker's header: a combo box of the unit systems that ParserRegistry offers,
 * preselected from the "units" preference. UnitSelectionListener applies a choice and calls
 * refresh, which restarts the main window so that it shows the new units.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JComboBox;

public final class SecondaryChoice extends AbstractFunction implements Serializable {
    public final EmptyHolder3 context;
    public final LookAndFeelManager lookAndFeel;
    public final MainFrame2 window;
    public final ScopedPair dialog;
    public final String[] args;

    public SecondaryChoice(EmptyHolder3 context, LookAndFeelManager lookAndFeel, MainFrame2 window, ScopedPair dialog, String[] args) {
        this.context = context;
        this.lookAndFeel = lookAndFeel;
        this.window = window;
        this.dialog = dialog;
        this.args = args;
    }

    @Override
    public final Object apply(Object panel) {
        PressureUnitFormatter[] parsers = ParserRegistry.instance.parsers;
        JComboBox combo = new JComboBox(parsers);
        int saved = AppPreferences.instance.prefs.getInt("units", 0);
        combo.setSelectedIndex(saved >= 0 && saved < parsers.length ? saved : 0);
        // Added after the selection is set, so only the user's choice reaches the listener.
        combo.addActionListener(new UnitSelectionListener(this, combo));
        return new ComboRenderer(combo).apply(panel);
    }

    public final void refresh() {
        new CommandTask2(this.context, this.lookAndFeel, this.window, this.dialog, this.args).run();
    }
}
