package app.obd;

import java.io.Serializable;

import javax.swing.JCheckBox;

public final class CheckBoxSetting extends BaseSupplier implements Serializable {
   public final JCheckBox checkBox;

   @Override
   public final void run() {
      // Writes the checkbox state to the shared SettingsState flag, as call does.
      SettingsState.instance.enabled = this.checkBox.isSelected();
   }

   @Override
   public final Object call() {
      SettingsState.instance.enabled = this.checkBox.isSelected();
      return Unit.INSTANCE;
   }

   public CheckBoxSetting(JCheckBox checkBox) {
      this.checkBox = checkBox;
   }
}
