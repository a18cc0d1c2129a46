package app.obd;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public final class ContextMenu extends JPopupMenu {
    public final EditActions actions;
    public final JMenuItem cutItem;
    public final JMenuItem copyItem;
    public final JMenuItem pasteItem;
    public final JMenuItem selectAllItem;
    
    /**
     * Recomputes which items are enabled. Cut needs canEdit() and hasSelection(); Paste needs
     * canEdit() and non-null system clipboard contents; Select All is always enabled.
     */
    public final void refreshEnabledState() {
        this.cutItem.setEnabled(this.actions.canEdit() && this.actions.hasSelection());
        this.copyItem.setEnabled(this.actions.hasSelection());
        this.pasteItem.setEnabled(this.actions.canEdit() && this.getToolkit().getSystemClipboard().getContents(this) != null);
        this.selectAllItem.setEnabled(true);
    }
    
    /**
     * Each item is added, then gets its action wrapped in a ButtonActionListener. A separator comes
     * before Select All.
     */
    public ContextMenu(EditActions p) {
        super();
        this.actions = p;
        Labels2 labels = Labels2.instance;
        this.cutItem = new JMenuItem(labels.current.getCutText());
        this.copyItem = new JMenuItem(labels.current.getCopyText());
        this.pasteItem = new JMenuItem(labels.current.getPasteText());
        this.selectAllItem = new JMenuItem(labels.current.getSelectAllText());
        ActionTask2 cutAction = new ActionTask2(p);
        this.add(this.cutItem);
        this.cutItem.addActionListener(new ButtonActionListener(cutAction));
        CopyAction copyAction = new CopyAction(p);
        this.add(this.copyItem);
        this.copyItem.addActionListener(new ButtonActionListener(copyAction));
        PasteAction pasteAction = new PasteAction(p);
        this.add(this.pasteItem);
        this.pasteItem.addActionListener(new ButtonActionListener(pasteAction));
        this.addSeparator();
        DelegatingAction selectAllAction = new DelegatingAction(p);
        this.add(this.selectAllItem);
        this.selectAllItem.addActionListener(new ButtonActionListener(selectAllAction));
    }
}
