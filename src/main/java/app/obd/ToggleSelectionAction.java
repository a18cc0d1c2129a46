/*
 * Pushes a checkbox change to an OnOffAction. run acts only when the scheduler's pending result
 * is a Description holding an OnOffAction. It then chooses the on or off label from the checkbox
 * state, localizes it, and calls the action's listener with the action, the switch's encoding of
 * the state and the localized text. call runs it and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class ToggleSelectionAction
        extends BaseSupplier implements Serializable {
    public final CheckOrEditPanel binding;

    @Override
    public final void run() {
        Option optInputMap = this.binding.owner.pendingResult;
        if (!(optInputMap instanceof Description)) {
            return;
        }
        Object inputMap = ((Description)optInputMap).value;
        if (!(inputMap instanceof OnOffAction)) {
            return;
        }
        OnOffAction task = (OnOffAction)inputMap;
        boolean selected = this.binding.checkBox.isSelected();
        LocalizedText cmd = selected
                ? task.onOffSwitch.onLabel()
                : task.onOffSwitch.offLabel();
        String localizedCmd = Labels2.instance.localize(cmd);
        task.listener.accept(
                task,
                task.onOffSwitch.encode(selected),
                new Description(localizedCmd));
    }

    @Override
    public final Object call() {
        this.run();
        return Unit.instance;
    }

    public ToggleSelectionAction(CheckOrEditPanel panel) {
        this.binding = panel;
    }
}
