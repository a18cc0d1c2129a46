/*
 * Lays out a labelled combo box: applied to a BorderPanel, it puts a label with the current
 * Labels2 text plus a trailing space on the west side and the stored combo box in the center.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public final class ComboRenderer extends AbstractFunction implements Serializable {
   public final JComboBox comboBox;

   public ComboRenderer(JComboBox comboBox) {
      super();
      this.comboBox = comboBox;
   }

   @Override
   public final Object apply(Object value) {
      BorderPanel panel = (BorderPanel)value;
      StringBuilder builder = StringBuilders.newBuilder("", 16);
      builder.append(String.valueOf(Labels2.instance.current.getUnitsLabel()));
      builder.append(" ");
      panel.addWest(new JLabel(builder.toString()));
      panel.addCenter(this.comboBox);
      return Unit.INSTANCE;
   }
}
