/*
 * The Language row of the adapter picker's header: a combo box of the UI languages. Choosing another one
 * saves it under "Language", makes it current and restarts the main window in it.
 */
package app.obd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JComboBox;

public final class PrimaryChoice extends AbstractFunction implements ActionListener, Serializable {
    public final EmptyHolder3 context;
    public final LookAndFeelManager lookAndFeel;
    public final MainFrame2 window;
    public final ScopedPair dialog;
    public final String[] args;

    public PrimaryChoice(EmptyHolder3 context, LookAndFeelManager lookAndFeel, MainFrame2 window, ScopedPair dialog, String[] args) {
        this.context = context;
        this.lookAndFeel = lookAndFeel;
        this.window = window;
        this.dialog = dialog;
        this.args = args;
    }

    @Override
    public final Object apply(Object panel) {
        Labels2 labels = Labels2.instance;
        JComboBox combo = new JComboBox(labels.languages);
        combo.setSelectedItem(labels.current);
        // Added after the selection is set, so only the user's choice reaches actionPerformed.
        combo.addActionListener(this);
        return new ComboBoxAction(combo).apply(panel);
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        UiStrings chosen = (UiStrings) ((JComboBox) event.getSource()).getSelectedItem();
        Labels2 labels = Labels2.instance;
        if (chosen == null || chosen == labels.current) {
            return;
        }
        labels.languagePref.setValue(chosen.getLanguageCode());
        labels.current = chosen;
        new CommandTask2(this.context, this.lookAndFeel, this.window, this.dialog, this.args).run();
    }
}
