/*
 * Yields the source's ydd() value minus its g2i() value, divided by 100. When g2i() reports i3e()
 * it uses 100 in its place, and when ydd() does it returns ika.ydd.
 */
package pc;

public final class qt extends lny {
    public final zvm c8i;
    public final v8s g2i;

    public qt(v8s source) {
        super(jme.ydd(elp.ydd, "bar", "бар"));
        this.g2i = source;
        qwo first = this.g2i.g2i();
        qwo second = this.g2i.ydd();
        d24[] parts = {first, second};
        u30 list = tuf.ydd(parts);
        this.c8i = aq5.ydd(list);
    }

    @Override
    public final s3u c8i(ng9 context) {
        s3u value = this.g2i.ydd().c8i(context);
        if (value.i3e()) {
            return ika.ydd;
        }
        // value is read for the first operand before it is reassigned to the g2i() result, so the
        // two reads do not clash.
        double difference = (bj.wbv(value.rxu()) - bj.wbv(!(value = this.g2i.g2i().c8i(context)).i3e() ? value.rxu() : Double.valueOf(100.0))) / 100;
        return new d1h(difference);
    }

    @Override
    public final xt0 rxu() {
        return this.c8i;
    }
}
