/*
 * An action listener that places the text it was built with onto the system clipboard as a
 * StringSelection each time the action fires. Passing null as the owner means no callback runs
 * when other contents later replace it.
 */
package app.obd;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class CopyToClipboardListener implements ActionListener {
    public final String text;

    public CopyToClipboardListener(String text) {
        this.text = text;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        StringSelection el = new StringSelection(text);
        toolkit.getSystemClipboard().setContents(el, null);
    }
}
