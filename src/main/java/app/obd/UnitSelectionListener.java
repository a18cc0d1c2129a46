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
    public final BatchUpdateAction callback;

    public UnitSelectionListener(BatchUpdateAction callback, JComboBox comboBox) {
        this.callback = callback;
        this.comboBox = comboBox;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        int selectedIndex = this.comboBox.getSelectedIndex();
        ParserRegistry registry = ParserRegistry.instance;
        registry.getClass();
        CoreConfig config = CoreConfig.instance;
        PressureUnitFormatter[] parsers = registry.parsers;
        config.getClass();
        IndexedArray indexed;
        (indexed = CoreConfig.ofArray(parsers)).getClass();
        Integer index = selectedIndex;
        DefaultSentinel sentinel = DefaultSentinel.instance;
        // applyOrElse returns the fallback instead of throwing when the index is outside parsers,
        // such as the -1 that JComboBox reports when nothing is selected; that case becomes
        // EmptyOption.
        Object found = indexed.applyOrElse(index, sentinel.fallback);
        Option item;
        if (sentinel.isFallback(found)) {
            item = EmptyOption.instance;
        } else {
            item = new Description(found);
        }
        if (!item.isEmpty()) {
            PressureUnitFormatter formatter = (PressureUnitFormatter) item.get();
            // The index is saved before initUnits runs: with three parsers, selecting index 2
            // stores 2 and initializes parsers[2], while an invalid index saves nothing.
            AppPreferences.instance.preferences.putInt("units", selectedIndex);
            formatter.initUnits();
        }
        // The refresh runs for every event, including ones whose index matched no formatter.
        this.callback.refresh();
    }
}
