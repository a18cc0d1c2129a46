package app.obd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * One axis choice of the X-Y window: "Not selected" or one of the history's parameters. A choice
 * the user makes is remembered for the history's file and replots the window.
 */
public final class AxisSelector implements ActionListener {
    public final SmartGraphFrame frame;
    public final JComboBox combo = new JComboBox();
    public Option selected = NoneValue.INSTANCE;
    // The parameters in list order, after the "Not selected" entry.
    public final ObjectArrayBuffer items = new ObjectArrayBuffer(16);
    public boolean filling;

    public AxisSelector(SmartGraphFrame frame) {
        this.frame = frame;
        this.combo.addActionListener(this);
    }

    /** Lists the history's parameters and selects the given choice. */
    public final void update(Option choice) {
        this.filling = true;
        this.combo.removeAllItems();
        ArrayUtils.truncate(this.items, 0);
        this.combo.addItem(Labels2.instance.current.getNotSelectedText());
        for (ImmutableHashMap it = this.frame.controller.get().iterator(); it.hasNext();) {
            ParameterDescriptor parameter = (ParameterDescriptor) it.next();
            this.items.append(parameter);
            // An item of its own per parameter: the combo box selects the first item equal to the
            // one picked, and parameters of different pages may share a name.
            final String text = parameter.displayText();
            this.combo.addItem(new Object() {
                @Override
                public String toString() {
                    return text;
                }
            });
        }
        this.filling = false;
        int index = 0;
        if (!choice.isEmpty()) {
            String key = HistoryPreferences.encodeKey((ParameterDescriptor) choice.get());
            for (int i = 0; i < this.items.size; i++) {
                if (key.equals(HistoryPreferences.encodeKey((ParameterDescriptor) this.items.elements[i]))) {
                    index = i + 1;
                }
            }
        }
        this.selected = index == 0 ? NoneValue.INSTANCE : new Description(this.items.elements[index - 1]);
        this.filling = true;
        this.combo.setSelectedIndex(index);
        this.filling = false;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        int index = this.combo.getSelectedIndex();
        if (this.filling || index < 0) {
            return;
        }
        this.selected = index == 0 ? NoneValue.INSTANCE : new Description(this.items.elements[index - 1]);
        if (this.frame.session instanceof CachedFile) {
            String prefix = this == this.frame.xAxisSelector ? "x." : "y.";
            SettingStore.store(prefix, ((CachedFile) this.frame.session).file.getName(), this.selected);
        }
        this.frame.renderPlot();
    }
}
