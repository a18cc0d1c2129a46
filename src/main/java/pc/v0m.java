/*
 * Builds a menu titled with the ush text. It holds two items from app.ydd, a separator, and a last
 * item made by tnf.ydd from the i0c title and a new zs1 listener.
 */
package pc;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class v0m extends JMenu {

    public v0m(bsg app) {
        super(etw.g2i.c8i.ush());
        JMenuItem mni_update = new JMenuItem(app.ydd.jcu);
        JMenuItem mni_check = new JMenuItem(app.ydd.c8i);

        add(mni_update);
        add(mni_check);
        addSeparator();
        tnf tnf = pc.tnf.ydd;
        String title = etw.g2i.c8i.i0c();
        zs1 listener = new zs1();
        tnf.getClass();
        add(new JMenuItem(pc.tnf.ydd(title, listener)));
    }

}
