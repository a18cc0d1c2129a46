package app.obd;

import java.io.Serializable;

public final class CommandAction extends BaseSupplier implements Serializable {

    public final Controller controller;

    @Override
    public void run() {
        OptionalValue cmds = controller.instance.store();
        // The inner label is passed to call only when the stored value is a DisplayLabel with a
        // non-null label, and that label's first element is also a DisplayLabel.
        if ((cmds instanceof DisplayLabel)
                && (((DisplayLabel)cmds).label != null)
                && (((JobPath) ((DisplayLabel)cmds).label).first instanceof DisplayLabel)) {
            controller.instance.call((ByteTable) ((DisplayLabel) ((JobPath) ((DisplayLabel)cmds).label).first).label);
        } else {
            // Every other stored shape shows the Labels2 notice instead.
            String text = Labels2.instance.key.value();
            String title = Labels2.instance.key.title;
            Notifier.show(controller, title, text);
        }
    }

    @Override
    public Object call() {
        run();
        return UnitValue.instance;
    }

    public CommandAction(Controller controller) {
        this.controller = controller;
    }
}
