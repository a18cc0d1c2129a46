/*
 * Module > Raw values...: the program holds no reader of a module's raw values, so this tells the
 * user so, or that the selected tab is not a module's address tab.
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
        String message = !selected.isEmpty() && !((Pair3) selected.get())._2.isEmpty()
                ? texts.getModuleUnsupportedText() : texts.notAddressTabText;
        DialogUtils.showInfo(this.window, message, texts.getRawValuesText());
        return Unit.INSTANCE;
    }
}
