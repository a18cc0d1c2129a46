/*
 * Abstract base whose subclasses supply qwo and d24 accessors; qwo readings are fetched through
 * c8i with an ng9. Of the two concrete methods, ydd multiplies the i3e reading by the mean of the
 * k2y and dix readings and by 0.0005. jcu passes on the rk2 reading only when it is above 5.0.
 * Both return ika.ydd when a required reading is not a d1h.
 */
package pc;

public abstract class v8s {

    public final x11 ydd = new x11("min/hour", "\u043c\u0438\u043d/\u0447\u0430\u0441");

    public final x11 jcu = new x11("min/100 km", "\u043c\u0438\u043d/100 \u043a\u043c");

    public abstract d24 e6d();

    public abstract d24 rxu();

    public abstract qwo ngh();

    public abstract qwo wzq();

    public abstract qwo ydd();

    public abstract qwo i3e();

    public abstract qwo rk2();

    public abstract qwo red();

    public abstract qwo c8i();

    public abstract qwo jr8();

    public abstract qwo g2i();

    public abstract qwo wbv();

    public abstract qwo gix();

    public abstract qwo jcu();

    public abstract qwo k2y();

    public abstract qwo dix();

    public abstract qwo r8r();

    public abstract qwo g1s();

    public abstract qwo evo();

    public abstract qwo vb5();

    public abstract qwo dei();

    public abstract qwo dgb();

    public abstract d24 x4m();

    public abstract d24 oj4();

    public abstract d24 nc2();

    public abstract d24 zom();

    public abstract qwo ye9();

    public final s3u ydd(ng9 ng) {
        s3u first = k2y().c8i(ng);
        s3u second = i3e().c8i(ng);
        if (first instanceof d1h) {
            d1h firstValue = (d1h) first;
            if (second instanceof d1h) {
                d1h secondValue = (d1h) second;
                s3u third = dix().c8i(ng);
                double average;
                // Use the first reading alone when the third is missing, otherwise their mean
                if (ika.ydd.equals(third)) {
                    average = bj.wbv(firstValue.ydd);
                } else {
                    // A third reading that is neither ika.ydd nor a d1h is rejected with ts1
                    // rather than ignored.
                    if (!(third instanceof d1h)) {
                        throw new ts1(third);
                    }
                    d1h thirdValue = (d1h) third;
                    average = (bj.wbv(firstValue.ydd) + bj.wbv(thirdValue.ydd)) / 2.0;
                }
                // For example, k2y 2000, dix 3000 and i3e 10 give a mean of 2500, and 10 * 2500 *
                // 0.0005 = 12.5.
                return new d1h(bj.wbv(secondValue.ydd) * average * 0.0005);
            }
        }
        return ika.ydd;
    }

    public final s3u jcu(ng9 ng) {
        s3u value = rk2().c8i(ng);
        // The test is strict, so exactly 5.0 yields ika.ydd; a value that passes is rewrapped in a
        // new d1h.
        if (value instanceof d1h && bj.wbv(((d1h) value).ydd) > 5.0) {
            return new d1h(((d1h) value).ydd);
        }
        return ika.ydd;
    }
}
