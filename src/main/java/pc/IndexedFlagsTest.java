/*
 * Built for one start index, its gqb lists index, index + 1 and index + 2, the same positions the
 * test reads from g2w.jcu.jcu.
 */
package pc;

public final class IndexedFlagsTest extends xt0 {

	public final int index;
	public final gqb jcu;

	@Override
	public final gqb ydd() {
		return this.jcu;
	}

	// True when any of the three bytes starting at index is set.
	@Override
	public final boolean ydd(g2w g2w) {
		pk6 holder;
		int i0;
		int i1;
		int i2;
		// Positions past the array end count as unset, so with length 5 and index 4 only position
		// 4 is checked.
		return ((i0 = this.index) < (holder = g2w.jcu).jcu.length && holder.jcu[i0] != 0) || ((i1 = i0 + 1) < holder.jcu.length && holder.jcu[i1] != 0) || ((i2 = i0 + 2) < holder.jcu.length && holder.jcu[i2] != 0);
	}

	public IndexedFlagsTest(int index) {
		be jcu;
		this.index = index;
		this.jcu = (gqb) (jcu = k2o.jcu).ydd(tuf.ydd(new int[]{index, index + 1, index + 2}));
	}
}
