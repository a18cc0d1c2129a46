package app.obd;

import java.io.Serializable;

import javax.swing.JCheckBox;

public final class CheckBoxBinding extends BaseSupplier implements Serializable {

    public final JCheckBox checkBox;

    /**
     * Copies the checkbox state into the shared InitState flag on each run; call returns the unit
     * value.
     */
    @Override
    public void run() {
        InitState.instance.initialized = checkBox.isSelected();
    }

    @Override
    public Object call() {
        run();
        return UnitValue.instance;
    }


    public CheckBoxBinding(JCheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
