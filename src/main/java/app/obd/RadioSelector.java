/*
 * Selects its radio menu item when apply receives a String equal to option.id. A non-matching id
 * leaves the item unchanged and never deselects it, and apply returns UnitValue.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JRadioButtonMenuItem;

public final class RadioSelector extends AbstractFunction implements Serializable {
  public final JRadioButtonMenuItem item;
  public final LafEntry option;
  public RadioSelector(JRadioButtonMenuItem item, LafEntry option) {
    this.item = item;
    this.option = option;
  }

  public void select(String current) {
    if (this.option.id.equals(current))
      this.item.setSelected(true);
    else
      return;
  }

  @Override
  public Object apply(Object v1) {
    this.select((String) v1);
    return UnitValue.INSTANCE;
  }

}
