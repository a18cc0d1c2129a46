/*
 * One tya serves as both view and the returned component. The constructor and jcu fill it from
 * etw.g2i.c8i.hto(), and ydd fills it from a data view's dei().
 */
package pc;

import javax.swing.JComponent;

public abstract class TabPanel extends jw5 {

	public final tya view;
	public final tya jcu;

	@Override
	public final JComponent ydd() {
		return jcu;
	}

	@Override
	public final void ydd(jkg dataView) {
		this.view.ydd(etw.g2i.c8i.e6d(dataView.dei()));
	}

	@Override
	public final void jcu() {
		this.view.ydd(etw.g2i.c8i.hto());
	}

	public final void c8i() {
		// Resets the view to an empty first argument and a one-entry gff list with "-", where the
		// constructor used "...".
		this.view.ydd("", (gqb) k2o.jcu.ydd(tuf.ydd(new gff[]{new gff<>("-", "", false)})), nrn.ydd);
	}

	public TabPanel() {
		tya view;
		this.view = view = new tya();
		view.ydd(etw.g2i.c8i.hto(),
				 (gqb) k2o.jcu.ydd(tuf.ydd(new gff[]{new gff<>("...", "", false)})),
				 nrn.ydd);
		this.jcu = view;
	}
}
