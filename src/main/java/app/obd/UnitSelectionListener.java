/*
 * Handles a unit choice in a combo box: the selected index picks a PressureUnitFormatter from
 * ParserRegistry, which is saved under "units" and activated with initUnits, and the callback
 * refreshes afterwards.
 */
package app.obd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public final class UnitSelectionListener implements ActionListener {
    public final JComboBox comboBox;
    public final SecondaryChoice callback;

    public UnitSelectionListener(SecondaryChoice callback, JComboBox comboBox) {
        this.callback = callback;
        this.comboBox = comboBox;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        int selectedIndex = this.comboBox.getSelectedIndex();
        PressureUnitFormatter[] parsers = ParserRegistry.instance.parsers;
        // An index outside parsers, such as the -1 that JComboBox reports when nothing is
        // selected, becomes NoneValue.
        Option item;
        if (selectedIndex >= 0 && selectedIndex < parsers.length) {
            item = new Description(parsers[selectedIndex]);
        } else {
            item = NoneValue.instance;
        }
        if (!item.isEmpty()) {
            PressureUnitFormatter formatter = (PressureUnitFormatter) item.get();
            // The index is saved before initUnits runs: with three parsers, selecting index 2
            // stores 2 and initializes parsers[2], while an invalid index saves nothing.
            AppPreferences.instance.prefs.putInt("units", selectedIndex);
            formatter.initUnits();
        }
        // The refresh runs for every event, including ones whose index matched no formatter.
        this.callback.refresh();
    }
}
