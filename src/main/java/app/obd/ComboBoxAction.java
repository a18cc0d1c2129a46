/*
 * Function that lays out a BorderPanel with a label on the west side and the stored combo box in
 * the center, then returns Unit.INSTANCE. The label text is the current language label followed by
 * a single space, read when apply runs rather than at construction.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public final class ComboBoxAction extends AbstractFunction
    implements Serializable
{

    public final JComboBox combo;

    @Override
    public final Object apply(Object obj)
    {
        BorderPanel panel = (BorderPanel)obj;
        StringBuilder builder = StringBuilders.newBuilder("", 16);
        builder.append(String.valueOf(Labels2.instance.current.getLanguageLabel()));
        builder.append(" ");
        JLabel lab = new JLabel(builder.toString());
        panel.addWest(lab);
        panel.addCenter(combo);
        return Unit.INSTANCE;
    }

    public ComboBoxAction(JComboBox jcombobox)
    {
        combo = jcombobox;
    }
}
