package pc;

import java.text.ParseException;

public abstract class ysy {
    public abstract yd4 ydd(jkg input, int index, cab context) throws ParseException;

    public abstract String jcu();

    public abstract void ydd();

    /**
     * Joins as "<item.rxu()> - <str>"; String.valueOf prints a null on either side as "null".
     */
    public static String ydd(ij6 item, String str) {
        StringBuilder builder = amb.ydd("", 16);
        builder.append(String.valueOf(item.rxu()));
        builder.append(" - ");
        builder.append(String.valueOf(str));
        return builder.toString();
    }

    /**
     * Every path except rdd calls adapter.ydd() before returning an f64. rdd keeps the adapter
     * open inside a phg.
     */
    public static yd4 ydd(String str, ugt adapterType, bfa adapter, ib9 target, z4c listener) {
        ts1 unmatched;
        try {
            lw5 result = adapter.ydd(target, sm8.ydd(target));
            if (result instanceof rdd) {
                return new nwj(str, new phg(adapterType, adapter, target));
            }
            if (result instanceof al2) {
                adapter.ydd();
                Object value = ((al2) result).ydd;
                // The second f64 value is a d1h only when the al2 payload equals bxf.ydd;
                // otherwise it is ika.ydd.
                s3u extra = value != null && value.equals(bxf.ydd) ? new d1h(ifi.ydd) : ika.ydd;
                return new f64(str, listener, ika.ydd, extra);
            }
            // An unknown result type is not thrown; it becomes the reported error below.
            unmatched = new ts1(result);
        } catch (Throwable th) {
            adapter.ydd();
            // getClass() fails fast with NullPointerException if j5w.ydd is unset.
            j5w.ydd.getClass();
            return new f64(str, listener, new d1h(j5w.ydd(th)), ika.ydd);
        }
        adapter.ydd();
        j5w.ydd.getClass();
        return new f64(str, listener, new d1h(j5w.ydd(unmatched)), ika.ydd);
    }
}
