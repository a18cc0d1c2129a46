/*
 * Fills an isl row with a JLabel holding etw.g2i.c8i.mgx() plus a trailing space, then adds the
 * stored combo box, and returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public final class qv7 extends zfs implements Serializable
{

    public final JComboBox ydd;

    public final Object ydd(final Object obj)
    {
        // Throws ClassCastException unless obj is an isl.
        final isl row = (isl)obj;

        final StringBuilder builder = amb.ydd("", 16);

        builder.append(String.valueOf(etw.g2i.c8i.mgx()));
        builder.append(" ");

        row.wbv(new JLabel(builder.toString()));

        row.ydd(this.ydd);
        return hdb.ydd;
    }

    public qv7(final JComboBox comboBox)
    {
        super();
        this.ydd = comboBox;
    }
}
