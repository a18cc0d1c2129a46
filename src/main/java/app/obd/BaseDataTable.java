/*
 * A JTable base with a fixed column order and one-row selection that restyles each cell as it is
 * drawn. ConfigEntry values are bold when the entry is empty and show their value as a tooltip,
 * other values are plain, and a present rowModel sets the vertical alignment of label renderers.
 */
package app.obd;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public abstract class BaseDataTable extends JTable {
   public final Option rowModel;

   public BaseDataTable(Option rowModel) {
      this.rowModel = rowModel;
      CoreConfig config = CoreConfig.instance;
      this.getTableHeader().setReorderingAllowed(false);
      this.getColumnModel().setColumnSelectionAllowed(false);
      // 0 is ListSelectionModel.SINGLE_SELECTION.
      this.setSelectionMode(0);
   }

   @Override
   public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
      Component component;
      if ((component = super.prepareRenderer(renderer, row, column)) instanceof JComponent) {
         JComponent styled = (JComponent)component;
         Font font = styled.getFont();
         Object value = this.getModel().getValueAt(row, column);
         if (value instanceof ConfigEntry) {
            ConfigEntry cell = (ConfigEntry)value;
            styled.setFont(font.deriveFont(cell.isEmpty() ? 1 : 0));
            styled.setToolTipText(cell.getValue());
         } else {
            // Renderer components are reused from cell to cell, so the plain style has to be set
            // again here or a bold font could carry over from an earlier cell.
            styled.setFont(font.deriveFont(0));
         }
      }

      Option model;
      if (!(model = this.rowModel).isEmpty()) {
         int alignment = NumberUtils.toInt(model.get());
         if (component instanceof JLabel) {
            ((JLabel)component).setVerticalAlignment(alignment);
         }
      }

      return component;
   }
}
