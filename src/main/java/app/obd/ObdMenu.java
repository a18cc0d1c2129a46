/*
 * The History menu: view saved and in-memory histories, plot one parameter against another,
 * export a history to CSV and save the recorded session.
 */
package app.obd;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class ObdMenu extends JMenu {
    public final MainMenuBar menuBar;

    public ObdMenu(MainMenuBar menuBar) {
        super(Labels2.instance.current.getHistoryText());
        this.menuBar = menuBar;
        UiStrings texts = Labels2.instance.current;
        add(new JMenuItem(ActionFactory2.createAction(texts.getViewHistoryEllipsisText(), new ViewHistoryAction(this))));
        add(new JMenuItem(ActionFactory2.createAction(texts.getViewHistoryDependencyText(), new ScanAction(this))));
        add(new JMenuItem(ActionFactory2.createAction(texts.getExportHistoryText(), new ExportTask(this))));
        add(new JMenuItem(ActionFactory2.createAction(texts.getSaveHistoryText(), new SaveHistoryAction(this))));
    }
}
