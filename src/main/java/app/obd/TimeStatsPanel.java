/*
 * The CSV export format: a header (time, then one column per chosen parameter) and one line per
 * payload of the history, the time written as the csvTime preference says (relative ms, absolute
 * ms or ISO-8601 UTC) and the cells of the parameters that payload carries. The dialog shows the
 * result and writes it to a file the user names.
 */
package app.obd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

public final class TimeStatsPanel extends ExportFormat {
    public final CacheLookup lookup;
    public final JTextArea preview = new JTextArea();
    // The history and parameters shown, as a Pair2, once loadData has run.
    public Option model = NoneValue.instance;
    public JFrame dialog;

    public TimeStatsPanel(CacheLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    public final JComponent createPanel(JFrame dialog, JToolBar left) {
        UiStrings texts = Labels2.instance.current;
        this.dialog = dialog;
        JComboBox combo = new JComboBox(new Object[]{texts.getRelativeText(), texts.getAbsoluteText(), "ISO 8601 (UTC)"});
        combo.setSelectedIndex(NumberUtils.toInt(Prefs.INSTANCE.timePrefs.value));
        combo.addActionListener(new ComboSelectionListener2(this, combo));
        new ToolBarComboAdder(combo).apply(left);
        this.preview.setEditable(false);
        return new JScrollPane(this.preview);
    }

    public final void loadData(DescribedValue history, ByteList parameters) {
        this.model = new Description(new Pair2(history, parameters));
        StringWriter text = new StringWriter();
        write(history, this.lookup, parameters, text);
        this.preview.setText(text.toString());
        this.preview.setCaretPosition(0);
    }

    @Override
    public final void export(CacheLookup lookup, ByteList parameters) {
        if (this.model.isEmpty()) {
            return;
        }
        DescribedValue history = (DescribedValue) ((Pair2) this.model.get()).getFirst();
        JFileChooser chooser = new JFileChooser();
        chooser.setSelectedFile(new File(history.getShortName() + ".csv"));
        if (chooser.showSaveDialog(this.dialog) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(chooser.getSelectedFile()), StandardCharsets.UTF_8)) {
            write(history, lookup, parameters, out);
        } catch (IOException | RuntimeException e) {
            DialogUtils.showError(this.dialog, String.valueOf(e), getName());
        }
    }

    public static void write(DescribedValue history, CacheLookup lookup, ByteList parameters, Writer out) {
        ExportTarget target = new ExportTarget(out);
        ServiceScope scope = ProtocolsHolder.INSTANCE;
        target.write((ByteList) ((ByteList) parameters.mapWith(new ValueExtractor(), scope.loader)).encode(Labels2.instance.current.getTimeText(), scope.loader));
        history.getDescriptor().forEach(new TimestampFormatter(history.getSpec(), lookup, parameters, target));
    }
}
