/*
 * Swing panel that shows one GrowingTable in a scroll pane and refills its rows on each load. load
 * skips null entries and hands every other entry, with three fresh buffers, to ListProcessor. It
 * then puts the codes buffer's rows first, names next and descriptions last.
 */
package app.obd;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

public final class ResultPanel extends PanelView {

    public final StatusPanel controller;
    public final CollectionView2 model;
    public final ObjectArrayBuffer rows = new ObjectArrayBuffer(16);
    public final GrowingTable table = new GrowingTable();

    public ResultPanel(CollectionView2 model, StatusPanel controller) {
        super();
        this.model = model;
        this.controller = controller;
    }

    @Override
    public final CollectionView2 modelFor(Owner item) {
        return this.model;
    }

    public final JScrollPane createScrollPane() {
        return new JScrollPane(this.table);
    }

    @Override
    public final void load(EmptyHolder3 ref, ByteList entries) {

        // "Only changed" is read once per load: with it on, rows whose bytes did not change are left out.
        boolean dark = this.controller.selectBox.isSelected();
        ObjectArrayBuffer codes = new ObjectArrayBuffer(16);
        ObjectArrayBuffer names = new ObjectArrayBuffer(16);
        ObjectArrayBuffer descriptions = new ObjectArrayBuffer(16);

        entries.filter(new NotNullPredicate()).forEach(new ListProcessor(this, dark, codes, names, descriptions));

        // The codes buffer doubles as the combined list, so its own rows stay at the top.
        codes.addAll((CollectionView) names);
        codes.addAll((CollectionView) descriptions);
        // Rows are replaced as a whole, then refreshIfGrown updates the view.
        this.table.rows.setRows(codes);
        this.table.refreshIfGrown();
    }

    @Override
    public final JComponent createView() {
        return (JComponent) (new JScrollPane(this.table));
    }
}
