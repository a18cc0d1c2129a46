package pc;

import java.io.Serializable;

public final class thc extends zfs implements Serializable {
    public final i5g ydd;

    /**
     * The title is mc.ydd, followed by the bracketed suffix only when mc.jcu holds one. The id is
     * also mc.ydd.
     */
    public final Object ydd(Object str) {
        pjq mc = (pjq)(str);
        i5g i5g = this.ydd;
        String id = mc.ydd;
        StringBuilder builder = amb.ydd("", 16);
        builder.append(String.valueOf(mc.ydd));
        s3u suffix = mc.jcu;
        builder.append(suffix.i3e() ? "" : pdt.ydd((String)suffix.rxu(), amb.ydd(" [", 16), "]"));
        String updatedTitle = builder.toString();
        return i5g.nc2(new yfe(id, updatedTitle, mc.c8i, new d1h(mc.g2i), new c1u(this, mc)));
    }

    public thc(i5g owner) {
        this.ydd = owner;
        super();
    }
}
