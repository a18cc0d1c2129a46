/*
 * Looks up a key byte in the table of the held tqj. A result is produced only when the entry is a
 * d1h around a wie and yc0.ydd reports the key for the wie's data. The leading byte of that data
 * is then dropped, and the rest is checked with yc0.ydd. If it is longer than one byte and the
 * check gives -1, its first byte is also dropped and the remainder is returned in a d1h. Every
 * other path returns ika.ydd.
 */
package pc;

import java.io.Serializable;

public final class q9s extends zfs implements Serializable {
    @Override
    public final Object ydd(final Object o) {
        final byte c8i = bj.c8i(o);
        final tqj ydd = this.ydd;
        final s3u entry = ydd.ydd.jcu(new pab(c8i));
        if (entry instanceof d1h) {
            final Object value = ((d1h) entry).ydd;
            if (value instanceof wie) {
                final wie wie = (wie) value;
                final tuf g2i = tuf.g2i;
                if (yc0.ydd(g2i, wie.jcu) == c8i) {
                    // drop the leading byte of the payload
                    final g33 payload = h86.ydd(g2i, wie.jcu);
                    // An empty payload is not sliced: dgb() supplies the value instead of ydd(1,
                    // length).
                    final byte[] bs = (byte[]) (payload.isEmpty() ? payload.dgb() : payload.ydd(1, payload.length()));
                    // A payload of one byte or less, or one whose yc0.ydd result is not -1, falls
                    // through to ika.ydd.
                    if (bs.length > 1 && yc0.ydd(g2i, bs) == -1) {
                        final g33 data = new g33(bs);
                        final Object rest;
                        if (data.isEmpty()) {
                            rest = data.dgb();
                        } else {
                            rest = data.ydd(1, data.length());
                        }
                        return new d1h(rest);
                    }
                    return ika.ydd;
                }
            }
        }
        return ika.ydd;
    }

    public q9s(final yll yll, final tqj ydd) {
        super();
        this.ydd = ydd;
    }

    public final tqj ydd;
}
