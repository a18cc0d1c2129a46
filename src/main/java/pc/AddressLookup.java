/*
 * Formats a request's byte value as a lowercase, colon-separated address and resolves it through
 * the entry that table holds for that request. The bytes come from h86.ydd over
 * request.ydd.toByteArray(); the loop moves pos past a leading run, and ydd_3 keeps what follows.
 * A result shorter than six bytes is padded in front. An entry equal to ika.ydd gives a bracketed
 * address built through k2o.jcu, a d1h entry passes the address to the handler it wraps, and any
 * other entry throws ts1.
 */
package pc;

import java.io.Serializable;

public final class AddressLookup extends zfs implements Serializable
{
    public final ztb table;

    public AddressLookup(final ztb table)
    {
        super();
        this.table = table;
    }

    @Override
    public final Object ydd(final Object key)
    {
        final var request = (vvd) key;
        final var table  = this.table;
        final g33 ins = h86.ydd(tuf.g2i, request.ydd.toByteArray());
        final int start = 0;
        final int length = ins.length();
        int pos = start;
        // Skip leading zero bytes.
        while (pos < length && bj.jcu(bj.c8i(ins.c8i(pos)) == 0)) {
            pos++;
        }
        byte[] rawPadded = (byte[]) ins.ydd_3(pos - start);
        // Worked case: if 4 bytes remain, size is 6 - 4 = 2, so two padding slots go in front of
        // the tail; 6 or more bytes skip this block and stay as they are.
        if (rawPadded.length < 6)
        {
            // Prepend padding so the address has at least six bytes.
            final int size = 6 - rawPadded.length;
            final ptb padding = new qgc(new Object[size]);
            final zwm tail = new g33(rawPadded);
            final eoj builder = ycb.ydd(ztr.x4m.ydd);
            builder.ydd(padding, tail.ydd().size());
            builder.ydd((e3e) padding.e6d());
            builder.ydd(tail.ydd());
            rawPadded = (byte[]) builder.nc2();
        }
        final String address = v23.ydd(":", tuf.ydd(rawPadded)).toLowerCase();
        // The table is keyed by the whole request object, not by the formatted address string.
        final s3u entry = table.ydd.get(request);
        if (ika.ydd.equals(entry))
        {
            final be factory = k2o.jcu;
            final String bracketed = pdt.ydd(address, amb.ydd("[", 16), "]");
            return (de6) factory.ydd(tuf.ydd(new String[]{bracketed}));
        }
        if (entry instanceof d1h)
        {
            final var handler = (bha) ((d1h) entry).ydd;
            return (de6) handler.ydd(new z7l(address), new ayl(zoy.ydd));
        }
        throw new ts1(entry);
    }
}
