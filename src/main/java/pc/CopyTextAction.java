/*
 * Copies the text of the panel's jcu component to the system clipboard, then focuses that
 * component and selects all of its text; ydd does the same copy and returns hdb.ydd.
 */
package pc;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.Serializable;

public final class CopyTextAction extends qhz implements Serializable {
    public final yuv panel;

    public CopyTextAction(yuv panel) {
        this.panel = panel;
    }

    @Override
    public final void jcu() {
        String text = panel.jcu.getText();
        StringSelection selection = new StringSelection(text);
        // A null owner means no callback is made when other contents later replace this selection
        // on the clipboard.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, null);
        panel.jcu.requestFocus();
        panel.jcu.selectAll();
    }

    @Override
    public final Object ydd() {
        jcu();
        return hdb.ydd;
    }
}
