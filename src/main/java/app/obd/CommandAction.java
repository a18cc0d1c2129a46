package app.obd;

import java.io.Serializable;

public final class CommandAction extends BaseSupplier implements Serializable {

    public final Controller controller;

    @Override
    public void run() {
        Option cmds = controller.instance.store();
        // The inner label is passed to call only when the stored value is a Description with a
        // non-null label, and that label's first element is also a Description.
        if ((cmds instanceof Description)
                && (((Description) cmds).value != null)
                && (((JobPath) ((Description) cmds).value).first instanceof Description)) {
            controller.instance.call((ByteTable) ((Description) ((JobPath) ((Description) cmds).value).first).value);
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
