/*
 * Holds the widgets of a status row: an unselected, disabled check box; a disabled action button;
 * a label showing ".."; and a toolbar built from a ToolbarAction that refers back to this panel.
 * setValue stores a holder and queues EnableButtonAction, and refreshLabel rebuilds the label text
 * from displayText and the optional unit. value and unitOpt both start empty.
 */
package app.obd;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

public final class StatusPanel {
    public final JCheckBox selectBox;
    /**
     * Empty until setValue stores a holder.
     */
    public Option value;
    public final NonFocusButton inputField;
    public final JLabel statusLabel;
    public Option unitOpt;
    public String displayText;
    public final JToolBar toolBar;

    public StatusPanel() {
        Labels2 labels = Labels2.INSTANCE;
        JCheckBox box = new JCheckBox(labels.current.selectLabel());
        this.selectBox = box;
        box.setSelected(false);
        box.setEnabled(false);
        box.setFocusable(false);
        NoneValue none = NoneValue.INSTANCE;
        this.value = none;
        String actionLabel = labels.current.actionLabel();
        ClearCacheAction clearAction = new ClearCacheAction(this);
        // The button runs a ClearCacheAction over this panel and starts disabled.
        this.inputField = new NonFocusButton(ActionFactory2.createAction(actionLabel, clearAction));
        this.inputField.setEnabled(false);
        this.statusLabel = new JLabel("..");
        this.unitOpt = none;
        this.displayText = "..";
        this.toolBar = ToolBarFactory.createToolBar(new ToolbarAction(this));
    }

    public final void setValue(ComponentHolder holder) {
        this.value = new Description(holder);
        // The enabling step is queued on the Swing event thread with invokeLater, after value has
        // already been set.
        SwingUtilities.invokeLater(new RunnableTask(new EnableButtonAction(this)));
    }

    public final void refreshLabel() {
        StringBuilder builder = StringBuilders.newBuilder("", 16);
        // String.valueOf turns a null displayText into "null".
        builder.append(String.valueOf(displayText));
        Option unit = this.unitOpt;
        String suffix;
        if (!unit.isEmpty()) {
            // Example: displayText 12.5 with unit V gives "12.5 (V)"; with no unit, the text is
            // just "12.5".
            suffix = BuilderConcat.concat((String) unit.get(), StringBuilders.newBuilder(" (", 16), ")");
        } else {
            suffix = "";
        }
        builder.append(suffix);
        statusLabel.setText(builder.toString());
    }
}
