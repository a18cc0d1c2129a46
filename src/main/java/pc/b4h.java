package pc;

/**
 * ucj task bound to an owner, an xet item and a yc handler.
 */
public final class b4h extends ucj {
    public final pv3 ydd;
    public final xet jcu;
    public final yc c8i;

    public b4h(pv3 owner, xet item, yc handler) {
        super();
        this.ydd = owner;
        this.jcu = item;
        this.c8i = handler;
    }

    @Override
    public final void ydd() {
        // ydd first calls jcu on the owner's rxu. It then passes the item's state and its nc2
        // value, converted by etw and wrapped in d1h, to the rxu of the handler's target, keyed by
        // the handler's jcu.
        this.ydd.rxu.jcu();
        yc handler = this.c8i;
        eqz state = this.jcu.x4m();
        d1h value = new d1h(etw.g2i.ydd(this.jcu.nc2()));
        fp9 target = handler.ydd;
        dw8 key = handler.jcu;
        target.ydd.rxu.ydd(key, (ucj) this, state, (s3u) value);
    }

    @Override
    public final hw3 jcu() {
        return this.jcu;
    }
}
