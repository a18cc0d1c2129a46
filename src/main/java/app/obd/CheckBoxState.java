/*
 * Reports whether the Data page's "Only changed" checkbox is selected, reading its current state on
 * every call instead of caching it.
 */
package app.obd;

public final class CheckBoxState extends AbstractMarker3 {
    public final DiagnosticsPanel checkBox;

    public CheckBoxState(DiagnosticsPanel checkBox) {
        this.checkBox = checkBox;
    }

    public final boolean isChecked() {
        return checkBox.controls.selectBox.isSelected();
    }
}
