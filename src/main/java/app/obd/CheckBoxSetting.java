package app.obd;

import java.io.Serializable;

import javax.swing.JCheckBox;

public final class CheckBoxSetting extends BaseSupplier implements Serializable {
   public final JCheckBox checkBox;

   @Override
   public final void save() {
      // Writes the checkbox state to the shared SettingsState flag, as saveAndGet does.
      SettingsState.instance.enabled = this.checkBox.isSelected();
   }

   @Override
   public final Object saveAndGet() {
      SettingsState.instance.enabled = this.checkBox.isSelected();
      return VoidValue.instance;
   }

   public CheckBoxSetting(JCheckBox checkBox) {
      this.checkBox = checkBox;
      super();
   }
}
