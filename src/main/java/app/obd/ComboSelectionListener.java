package app.obd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public final class ComboSelectionListener implements ActionListener {
    public final ProtocolPanel owner;
    public final JComboBox combo;

    public ComboSelectionListener(ProtocolPanel owner, JComboBox combo) {
        this.owner = owner;
        this.combo = combo;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        int rate = ((BaudRate2) combo.getSelectedItem()).value;
        Settings.instance.baudRate = rate;
        ProtocolRegistry2.instance.baudPreference.setBaudRate(rate);
        owner.model.refresh();
    }
}
