/*
 * Describes a three-column table whose headers come from etw.g2i labels, and fills one row's three
 * cells from a t8p model. Every cell takes the model's g2i flag as its enabled state.
 */
package pc;

public final class jr1 extends xsy {
    public jr1() {
        super((gqb) k2o.jcu.ydd(tuf.ydd(new String[]{etw.g2i.c8i.jcu(), etw.g2i.c8i.c8i(), etw.g2i.c8i.ydd()})));
    }

    @Override
    public final void ydd(Object model, Object[] values) {
        t8p model2 = (t8p) model;
        ecb jcu = model2.jcu;
        etw labels = etw.g2i;
        String ydd = labels.ydd(jcu.jcu);
        boolean enabled = model2.g2i;
        values[0] = new ah6(ydd, ydd, enabled);
        s3u option = jcu.rxu;
        // An empty option falls back to the label da0.e6d.jcu.
        String ydd2 = labels.ydd((x11) (!option.i3e() ? option.rxu() : da0.e6d.jcu));
        values[1] = new ah6(ydd2, ydd2, enabled);
        String str = model2.c8i;
        values[2] = new ah6(str, str, enabled);
    }
}
