/*
 * Module > Raw values...: opens the raw-values window of the selected tab's module, or tells the
 * user that the tab is not a module's address tab, or that the module's protocol has no
 * identifier read that the window can use.
 */
package app.obd;

import java.io.Serializable;

public final class ConfigCheck extends AbstractFunction implements Serializable {
    public final MainFrame2 window;

    public ConfigCheck(MainFrame2 window) {
        this.window = window;
    }

    @Override
    public final Object apply(Object context) {
        UiStrings texts = Labels2.instance.current;
        Option selected = this.window.chartView.getSelectedItem();
        if (selected.isEmpty() || ((Pair3) selected.get())._2.isEmpty()) {
            DialogUtils.showError(this.window, texts.notAddressTabText, texts.getRawValuesText());
            return Unit.INSTANCE;
        }
        DiagnosticsPanel module = ((PanelValueSource) this.window.chartView.getSelectedController().get()).panel;
        if (module.address instanceof Marker5 || module.address instanceof CanUdsProtocol) {
            new RawValuesWindow(this.window, module).setVisible(true);
        } else {
            DialogUtils.showError(this.window, texts.getModuleUnsupportedText(), texts.getRawValuesText());
        }
        return Unit.INSTANCE;
    }
}
