/*
 * Singleton PercentByteParam for the rear defogger, with code 3. Its jcu builds a frame of five
 * ints: 7, 2, a state value, then two zeros. The state is 2 when switched on and 0 when off. The
 * frame is converted through tuf and ztr.x4m and collected into a byte array.
 */
package pc;

import java.io.Serializable;

public final class RearDefogger extends jp4 implements veh, Serializable {
    public static RearDefogger instance;
    public final int code;

    static {
        new RearDefogger();
    }

    public final int i3e() {
        return this.code;
    }

    public final String u1a() {
        return RearDefogger.class.getSimpleName();
    }

    public final int g1s() {
        return 0;
    }

    public final c34 vb5() {
        qq5.ydd.getClass();
        return new c34(this);
    }

    /**
     * The object has no indexed fields, so every index throws IndexOutOfBoundsException with the
     * index as its message.
     */
    public final Object k2y(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public final int hashCode() {
        return -1154517963;
    }

    public final String toString() {
        return "REAR_DEFOGGER_03_IO";
    }

    public final byte[] jcu(boolean z) {
        int i;
        v23 codec = v23.ydd;
        tuf tools = tuf.g2i;
        if (z) {
            i = 2;
        } else {
            i = 0;
        }
        int[] values = new int[]{7, 2, i, 0, 0};
        tools.getClass();
        ztr layout = ztr.x4m;
        // The five ints pass through tuf with layout ztr.x4m's g2i, are cast back to int[] and are
        // wrapped in an rey buffer that is read by index.
        int[] converted = (int[]) tuf.ydd(values).jcu(layout.g2i);
        rey buffer = new rey(converted);
        d85 builderFactory = d85.c8i;
        hne kind = layout.ydd;
        builderFactory.getClass();
        // The builder eoj comes from ReduceHelper for the layout's kind; its nc2 result is cast to
        // the returned byte[].
        eoj eoj = ReduceHelper.ydd(ycb.ydd, kind, buffer);
        int length = buffer.length();
        // The update step does all the work: each element is narrowed to a byte and added to eoj,
        // and u1a.ydd returns the next index, so the body stays empty.
        for (int index = 0; index < length; index = u1a.ydd((byte) bj.rxu(buffer.c8i(index)), eoj, index, 1)) {
        }
        return (byte[]) eoj.nc2();
    }

    public RearDefogger() {
        super((byte) 3, new x11("Rear defogger", "Обогрев заднего стекла"));
        instance = this;
        code = h9y.ydd(26);
    }
}
