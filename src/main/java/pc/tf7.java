package pc;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public final class tf7 extends JPopupMenu {
    public final lgg ydd;
    public final JMenuItem jcu;
    public final JMenuItem c8i;
    public final JMenuItem g2i;
    public final JMenuItem wbv;
    
    /**
     * Recomputes which items are enabled. jcu needs both c8i() and g2i(); g2i needs c8i() and
     * non-null system clipboard contents; wbv is always enabled.
     */
    public final void ydd() {
        this.jcu.setEnabled(this.ydd.c8i() && this.ydd.g2i());
        this.c8i.setEnabled(this.ydd.g2i());
        this.g2i.setEnabled(this.ydd.c8i() && this.getToolkit().getSystemClipboard().getContents(this) != null);
        this.wbv.setEnabled(true);
    }
    
    /**
     * Each item is added, then gets its action wrapped in cve. A separator comes before wbv.
     */
    public tf7(lgg p) {
        this.ydd = p;
        super();
        etw labels = etw.g2i;
        this.jcu = new JMenuItem(labels.c8i.t4t());
        this.c8i = new JMenuItem(labels.c8i.mdx());
        this.g2i = new JMenuItem(labels.c8i.mr8());
        this.wbv = new JMenuItem(labels.c8i.kix());
        tuf ignored = tuf.g2i;
        ilg jcuAction = new ilg(p);
        this.add(this.jcu);
        this.jcu.addActionListener(new cve(jcuAction));
        zhx c8iAction = new zhx(p);
        this.add(this.c8i);
        this.c8i.addActionListener(new cve(c8iAction));
        jg2 g2iAction = new jg2(p);
        this.add(this.g2i);
        this.g2i.addActionListener(new cve(g2iAction));
        this.addSeparator();
        bob wbvAction = new bob(p);
        this.add(this.wbv);
        this.wbv.addActionListener(new cve(wbvAction));
    }
}
