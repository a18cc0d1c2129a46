/*
 * Decodes an indexed sequence of "index:data" strings into one byte array, and checks that each
 * hex index equals its position modulo 16. Each entry is split at its first colon and its index is
 * checked. Its data is decoded by v23.jcu and appended to a growable iln buffer, whose content,
 * wrapped in d1h, is the result. A bad entry throws a wbm tagged with a token local to the call,
 * and the outer handler turns it into its failure payload. The class also keeps its
 * last-constructed instance in jcu, the first one created at class load.
 */
package pc;

import java.text.MessageFormat;

public final class jn9 {
    /**
     * Set by each constructor call, so it refers to the most recently created instance.
     */
    public static jn9 jcu;
    public final MessageFormat ydd;

    static {
        new jn9();
    }

    public jn9() {
        jcu = this;
        ydd = new MessageFormat("{2}:{0} {3}:{1}");
    }

    // Whether the character is a hexadecimal digit.
    public static boolean ydd(char c) {
        return c >= '0' && c <= '9' || c >= 'a' && c <= 'f' || c >= 'A' && c <= 'F';
    }

    // Joins "index:data" entries into one byte buffer; each hex index must match the entry's position modulo 16.
    public static s3u ydd(gqb tuple) {
        try {
            // Token unique to this call; only a wbm carrying it is turned into a return value
            // below, and any other wbm propagates.
            Object obj = new Object();
            Throwable th;
            decode: {
                try {
                    iln sb = new iln();
                    w8x range = tuple.mwo();
                    // An empty range skips the loop and yields an empty buffer wrapped in d1h.
                    if (!range.g2i) {
                        int i = range.ydd;
                        // Walks indices from range.ydd in steps of range.c8i, stopping after the
                        // one equal to range.e6d.
                        while (true) {
                            String param = (String) tuple.c8i(i);
                            int colon = param.indexOf(':');
                            s3u cVar;
                            // Only the first colon splits, so the data part may itself contain
                            // colons; an entry with no colon fails the whole decode.
                            if (colon == -1) {
                                cVar = ika.ydd;
                            } else {
                                cVar = new d1h(new ak1(param.substring(0, colon), param.substring(colon + 1)));
                            }
                            if (!(cVar instanceof d1h) || ((d1h) cVar).ydd == null) {
                                th = new wbm(obj, ika.ydd);
                                break decode;
                            }
                            ak1 pair = (ak1) ((d1h) cVar).ydd;
                            // Example: the entry at index 18 must carry index 2, and the one at
                            // index 16 must carry 0.
                            int value = i % 16;
                            atg parser = new atg((String) pair.rxu());
                            ahz state = new ahz();
                            q1a hex = parser.gl1();
                            parser.ydd(new p5z(state, true, hex));
                            // Integer.parseInt throws on a prefix that is not hex; that throwable
                            // reaches the generic catch below instead of the tagged failure path.
                            if (value != Integer.parseInt((String) ((f8u) hex).nc2(), 16)) {
                                th = new wbm(obj, ika.ydd);
                                break decode;
                            }
                            String value2 = (String) pair.x4m();
                            s3u decoded = v23.jcu(value2);
                            if (!(decoded instanceof d1h)) {
                                th = new wbm(obj, ika.ydd);
                                break decode;
                            }
                            g33 bytes = new g33((byte[]) ((d1h) decoded).ydd);
                            // Fast path that copies the chunk straight into iln's array instead of
                            // delegating to ohg.ydd.
                            if ((Object) bytes instanceof rvw) {
                                byte[] chunk = ((rvw) (Object) bytes).ydd;
                                int needed = sb.c8i + chunk.length;
                                int capacity = sb.jcu;
                                // Capacity starts at 16 and doubles until the total fits. Example:
                                // with 10 bytes held and capacity 16, a 20-byte chunk needs 30, so
                                // capacity becomes 32 and the 10 bytes are copied over first.
                                if (capacity < needed || capacity == 0) {
                                    capacity = capacity == 0 ? 16 : capacity * 2;
                                    while (capacity < needed) {
                                        capacity *= 2;
                                    }
                                    byte[] grown = new byte[capacity];
                                    if (sb.c8i > 0) {
                                        d85.ydd(sb.ydd, 0, grown, 0, sb.c8i);
                                    }
                                    sb.ydd = grown;
                                    sb.jcu = capacity;
                                }
                                d85.ydd(chunk, 0, sb.ydd, sb.c8i, chunk.length);
                                // c8i is the used length and jcu the allocated capacity; both must
                                // stay in step with the array in ydd.
                                sb.c8i += chunk.length;
                            } else {
                                ohg.ydd(sb, bytes);
                            }
                            // The end check comes before the step, so e6d is inclusive and no step
                            // past it is taken.
                            if (i == range.e6d) {
                                break;
                            }
                            i += range.c8i;
                        }
                    }
                    return new d1h(sb.nc2());
                } catch (Throwable th2) {
                    th = th2;
                }
            }
            s3u result;
            try {
                // A caught throwable is rethrown only when q1v.ydd(th).i3e() holds; a rethrown wbm
                // carrying this call's token is caught next and replaced by its payload.
                if (q1v.ydd(th).i3e()) {
                    throw th;
                }
                result = ika.ydd;
            } catch (wbm e2) {
                if (e2.ydd != obj) {
                    throw e2;
                }
                result = (s3u) e2.ydd();
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets any throwable be thrown without being declared; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
