/*
 * Adds a label with the current time-data text followed by ": " and then the combo box to a
 * JToolBar.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JToolBar;

public final class ToolBarComboAdder extends AbstractFunction implements Serializable {
    public final JComboBox comboBox;

    public ToolBarComboAdder(final JComboBox comboBox) {
        super();
        this.comboBox = comboBox;
    }

    @Override public final Object apply(final Object toolbar/* : JToolBar */) {
        final JToolBar cast = (JToolBar) toolbar;

        // The label is added before the combo box, so it sits in front of it in the toolbar's
        // order.
        cast.add(new JLabel(labelText()));
        cast.add(comboBox);

        return Unit.INSTANCE;
    }

    private static String labelText() {
        final StringBuilder sb = StringBuilders.withCapacity("", 16);

        // String.valueOf turns a null text into "null" instead of failing.
        sb.append(String.valueOf(Labels2.instance.current.getTimeDataText()));
        sb.append(':').append(' ');

        return sb.toString();
    }
}
