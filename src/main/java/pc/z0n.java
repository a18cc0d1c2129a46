/*
 * Function object that gives an isl a label made from etw.g2i.c8i.njj() followed by a space, then
 * hands it the stored combo box and returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public final class z0n extends zfs implements Serializable {
    public final JComboBox ydd;

    public z0n(JComboBox comboBox) {
        super();
        this.ydd = comboBox;
    }

    public final Object ydd(Object obj) {
        // amb.ydd starts the builder from an empty string with 16 as its second argument.
        StringBuilder sb = amb.ydd("", 16);
        sb.append(String.valueOf(etw.g2i.c8i.njj()));
        sb.append(" ");
        ((isl) obj).wbv(new JLabel(sb.toString()));
        ((isl) obj).ydd(this.ydd);
        return hdb.ydd;
    }
}
