package app.obd;

import java.io.Serializable;

public final class CommandAction extends BaseSupplier implements Serializable {

    public final MainFrame2 controller;

    @Override
    public void run() {
        Option cmds = controller.chartView.getSelectedItem();
        // The selected tab's module is closed only when the selected item is a Description with a
        // non-null pair, and that pair's address is also a Description.
        if ((cmds instanceof Description)
                && (((Description) cmds).value != null)
                && (((Pair3) ((Description) cmds).value)._2 instanceof Description)) {
            controller.chartView.removeTab((EngineDescriptor) ((Description) ((Pair3) ((Description) cmds).value)._2).value);
        } else {
            // Every other selection shows the not-an-address-tab notice instead.
            String text = Labels2.instance.current.notAddressTabText;
            String title = Labels2.instance.current.getCloseTabMenuText();
            DialogUtils.showError(controller, text, title);
        }
    }

    @Override
    public Object call() {
        run();
        return UnitValue.instance;
    }

    public CommandAction(MainFrame2 controller) {
        this.controller = controller;
    }
}
