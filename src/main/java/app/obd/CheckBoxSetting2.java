package app.obd;

import java.io.Serializable;

import javax.swing.JCheckBox;

public final class CheckBoxSetting2 extends BaseSupplier implements Serializable {
   public final JCheckBox checkBox;

   public CheckBoxSetting2(JCheckBox checkBox) {
      this.checkBox = checkBox;
   }

   @Override
   public final void run() {
      // Copies the box's current state into the shared SettingsFlag. call() does the same and
      // returns Unit.
      SettingsFlag.INSTANCE.value = this.checkBox.isSelected();
   }

   @Override
   public final Object call() {
      this.run();
      return Unit.INSTANCE;
   }
}
