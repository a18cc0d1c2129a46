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
      // Copies the box's current state into the shared StateFlag. call() does the same and
      // returns Unit.
      StateFlag.instance.ready = this.checkBox.isSelected();
   }

   @Override
   public final Object call() {
      this.run();
      return Unit.INSTANCE;
   }
}
