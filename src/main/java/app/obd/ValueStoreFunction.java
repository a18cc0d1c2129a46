/*
 * Shows a setting's name and then its value on the owner's console; an empty value option prints
 * as an empty string. The setting pair comes from BaudRate.getSettings.
 */
package app.obd;

import java.io.Serializable;

public final class ValueStoreFunction extends AbstractFunction implements Serializable {
    public final ResultWriter writer;

    @Override
    public final Object apply(Object o) {
        Pair2 setting = ((BaudRate) o).getSettings();
        String name = (String) setting.first;
        Option settingData = (Option) setting.second;
        this.writer.owner.console.showMessage(name);
        this.writer.owner.console.showMessage((String) (!settingData.isEmpty() ? settingData.get() : ""));
        return Unit.INSTANCE;
    }

    public ValueStoreFunction(ResultWriter writer) {
        super();
        this.writer = writer;
    }
}
