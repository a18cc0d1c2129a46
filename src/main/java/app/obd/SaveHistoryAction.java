/*
 * History > Save history...: the user picks one of the sessions recorded in memory, may change its
 * title, and the session is written as a .szv file in the saved folder.
 */
package app.obd;

import java.io.Serializable;

public final class SaveHistoryAction extends BaseSupplier implements Serializable {
    public final ObdMenu menu;

    public SaveHistoryAction(ObdMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        MainFrame2 frame = this.menu.menuBar.context;
        UiStrings texts = Labels2.instance.current;
        Option picked = new DiagnosticsReport(true).show(frame, true).headOption();
        if (picked.isEmpty()) {
            return;
        }
        DescribedValue session = (DescribedValue) picked.get();
        ReadingRecord spec = session.getSpec();
        Option title = DialogUtils.promptInput(frame, texts.formatSavingHistory(spec.label), texts.getSaveHistoryText(), new Description(spec.label));
        if (title.isEmpty()) {
            return;
        }
        ReadingRecord record = new ReadingRecord(spec.first, (String) title.get(), spec.kind, spec.startTime, spec.endTime, spec.index);
        Option file = Magic.INSTANCE.writeArchive(record, spec.startTime, new PayloadsWriter(session));
        if (file.isEmpty()) {
            DialogUtils.showError(frame, texts.getSavingErrorText(), texts.getSaveHistoryText());
        } else {
            DialogUtils.showInfo(frame, texts.formatHistorySaved(file.get().toString()), texts.getSaveHistoryText());
        }
    }
}
