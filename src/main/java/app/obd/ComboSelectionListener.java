/*
 * On a combo-box action, reads the selected BaudRate2's value, stores it both as the BaudRates
 * default rate and in the registry's baud preference, then refreshes the owner's first element.
 */
package app.obd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public final class ComboSelectionListener implements ActionListener {
    public final ScopedPair owner;
    public final JComboBox combo;

    public ComboSelectionListener(ScopedPair owner, JComboBox combo) {
        this.owner = owner;
        this.combo = combo;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        int rate = ((BaudRate2) combo.getSelectedItem()).value;
        BaudRates.instance.defaultRate = rate;
        ProtocolRegistry2.instance.baudPreference.setValue(rate);
        owner.first.refresh();
    }
}
