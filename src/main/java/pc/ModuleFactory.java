/*
 * Builds a module model from the runtime type of the address. Six address types are tested in a
 * fixed order, and any other type throws. Several branches send a request through
 * async.ydd.ydd.ydd and use the reply only if it has the expected type and carries back the same
 * service byte. Otherwise the affected fields become ika.ydd, so a missing reply still yields a
 * model instead of an error.
 */
package pc;

/** Builds the module model for each supported module address. */
public final class ModuleFactory
{
    public static knf create(
        ugt itf,
        jkg addr,
        vr async
    )
    {
        if (addr instanceof y1d)
        {
            final var a = (y1d) addr;
            // The same service byte is used to send the request and to check the reply, so a reply
            // of another type or for another service falls through to the all-ika.ydd model below.
            final byte service = gny.c8i.jcu;
            final var resp = async.ydd.ydd.ydd(new tj1(service));
            if (resp instanceof ao7 && ((ao7) resp).jcu == service)
            {
                final var record = (ao7) resp;
                // gny.ydd is called with the pairs (0,5), (5,1), (6,3), (9,5) and (14,2). A result
                // whose i3e is true becomes ika.ydd; otherwise its rxu bytes are converted and
                // wrapped in d1h, by g0v.ydd for the pair at 6 and by t4d.ydd with an empty
                // separator for the others.
                final s3u raw0 = gny.ydd(0, 5, record);
                final s3u at0 = raw0.i3e() ? ika.ydd : new d1h(t4d.ydd(tuf.g2i, (byte[]) raw0.rxu(), v23.ydd, ""));
                final s3u raw5 = gny.ydd(5, 1, record);
                final s3u at5 = raw5.i3e() ? ika.ydd : new d1h(t4d.ydd(tuf.g2i, (byte[]) raw5.rxu(), v23.ydd, ""));
                final s3u raw6 = gny.ydd(6, 3, record);
                final s3u at6 = raw6.i3e() ? ika.ydd : new d1h(g0v.ydd((byte[]) raw6.rxu()));
                final s3u raw9 = gny.ydd(9, 5, record);
                final s3u at9 = raw9.i3e() ? ika.ydd : new d1h(t4d.ydd(tuf.g2i, (byte[]) raw9.rxu(), v23.ydd, ""));
                final s3u raw14 = gny.ydd(14, 2, record);
                final s3u at14 = raw14.i3e() ? ika.ydd : new d1h(t4d.ydd(tuf.g2i, (byte[]) raw14.rxu(), v23.ydd, ""));
                // Values 0 and 9 go into mou with the address, while 5, 6 and 14 go straight to
                // uc7, so the constructor order differs from the read order.
                return new uc7(new mou(a, at0, at9), at5, at6, at14);
            }
            final ika none = ika.ydd;
            // When no matching reply arrives, the model is still built, with every field set to
            // ika.ydd.
            return new uc7(new mou(a, none, none), none, none, none);
        }
        if (addr instanceof y7q)
        {
            final var a = (y7q) addr;
            // The two h7e.ydd calls, with 61832 and then 61697 and the same async, supply the two
            // values eo takes after the address.
            return new r6n(new eo(a, h7e.ydd(61832, async), h7e.ydd(61697, async)));
        }
        if (addr instanceof krl)
        {
            final var a = (krl) addr;
            final byte service = (byte) -121;
            final var resp = async.ydd.ydd.ydd(new bqa(service));
            final s3u raw;
            if (resp instanceof e9v && ((e9v) resp).jcu == service)
            {
                raw = new d1h(((e9v) resp).c8i);
            }
            else
            {
                raw = ika.ydd;
            }
            final s3u name;
            // name is ika.ydd only when no matching reply came back; any reply, even a short one,
            // yields some text.
            if (!raw.i3e())
            {
                final byte[] data = (byte[]) raw.rxu();
                // Long enough records carry the text in bytes 10..19; otherwise the whole record is shown.
                final s3u decoded;
                // Example: a 25-byte record copies data[10] through data[19] into slice for
                // qz.ydd; a 19-byte record is one short and takes the else branch.
                if (data.length >= 20)
                {
                    final byte[] slice = new byte[10];
                    System.arraycopy(data, 10, slice, 0, 10);
                    decoded = new d1h(qz.ydd(g0v.ydd, slice));
                }
                else
                {
                    decoded = ika.ydd;
                }
                final String text;
                // decoded is a d1h only when the slice was taken, so this test joins the two
                // paths.
                if (decoded instanceof d1h)
                {
                    text = (String) ((d1h) decoded).ydd;
                }
                else
                {
                    text = t4d.ydd(tuf.g2i, data, v23.ydd, " ");
                }
                name = new d1h(text);
            }
            else
            {
                name = ika.ydd;
            }
            return new pk3(new j2b(a, name));
        }
        if (addr instanceof jis)
        {
            final var a = (jis) addr;
            // Uses the label "PIDs", itf.rxu() and two objects built from async; itf is also
            // passed on as the first argument of iht.
            final var pids = o2x.ydd("PIDs", itf.rxu(), new lzq(async), new mi5(async));
            return new iht(itf, new fdi(a, pids));
        }
        if (addr instanceof cfi)
        {
            final var a = (cfi) addr;
            // Also labelled "PIDs", but with a single e28 built from async and no itf.
            final var codes = o2x.ydd("PIDs", new e28(async));
            return new yll(new fso(a, codes));
        }
        if (addr instanceof h0d)
        {
            final var a = (h0d) addr;
            // Each value tries a first service byte and retries with a second only when i3e
            // reports true: -118 then -111 here, and -114 then -102 on the next pair of lines.
            s3u raw01 = d3j.ydd((byte) -118, async);
            if (raw01.i3e()) raw01 = d3j.ydd((byte) -111, async);
            s3u raw15 = d3j.ydd((byte) -114, async);
            if (raw15.i3e()) raw15 = d3j.ydd((byte) -102, async);
            // The last p6f argument is fixed at false on this path.
            return new w1v(new p6f(a, raw01, raw15, false));
        }
        // The message names the address through dei() and its runtime class, for example
        // "Unsupported module address: X (class pc.Foo)".
        final StringBuilder message = amb.ydd("Unsupported module address: ", 16);
        // A null addr fails every instanceof test and throws NullPointerException here instead of
        // the RuntimeException.
        message.append(addr.dei());
        message.append(" (");
        message.append(String.valueOf(addr.getClass()));
        message.append(")");
        throw new RuntimeException(message.toString());
    }

    public ModuleFactory()
    {
        super();
        INSTANCE = this;
    }

    public static ModuleFactory INSTANCE;
    static {
        new ModuleFactory();
    }
}
