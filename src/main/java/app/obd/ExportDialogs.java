/*
 * History > Export history...: the user picks a history and its parameters, sees them as CSV in
 * the export window (time column per the "Time data" choice) and saves the CSV to a file.
 */
package app.obd;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JToolBar;

public final class ExportDialogs {
    public static ExportDialogs INSTANCE;

    static {
        new ExportDialogs();
    }

    public ExportDialogs() {
        INSTANCE = this;
    }

    public static void exportPrimary(MainFrame2 frame) {
        ListPicker picker = new DiagnosticsReport(false);
        picker.enlarged = true;
        // Only the first pick is used, through headOption; when nothing comes back, the export
        // ends before any window is built.
        Option picked = picker.show(frame, true).headOption();
        if (picked.isEmpty()) {
            return;
        }
        DescribedValue history = (DescribedValue) picked.get();
        // The second picker lists the picked history's parameters, with ConstantTrueFunction as
        // its filter; an empty result also stops the export.
        ByteList parameters = new BoundSequence(new LazyValue(history, new ConstantTrueFunction()), EmptyList.instance).show(frame, false);
        if (parameters.isEmpty()) {
            return;
        }
        CacheLookup lookup = new CacheLookup();
        // The lookup is filled from the history's descriptor first, so TimeStatsPanel and the
        // later ExportAction share the already filled lookup.
        history.getDescriptor().forEach(new CacheUpdater(lookup));
        TimeStatsPanel format = new TimeStatsPanel(lookup);
        JFrame dialog = new JFrame(Labels2.instance.current.getExportHistoryText());
        // DISPOSE_ON_CLOSE frees only this window and leaves the main frame running.
        dialog.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        dialog.getContentPane().add(format.createPanel(dialog, toolBar), BorderLayout.CENTER);
        // The button runs ExportAction, which passes the same format, lookup and chosen parameters
        // to format.export.
        toolBar.add(new JButton(ActionFactory2.createAction(format.getName(), new ExportAction(format, lookup, parameters))));
        dialog.getContentPane().add(toolBar, BorderLayout.NORTH);
        // The data is loaded after the panel and toolbar are in place and before the window is
        // shown.
        format.loadData(history, parameters);
        dialog.setSize(800, 500);
        // The size is set first because setLocationRelativeTo centers the window using its current
        // size.
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }
}
