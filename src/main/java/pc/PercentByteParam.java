/*
 * Parameter keyed by a byte code that takes a percentage from 0 to 100 and builds a bxo command
 * holding that code and a payload. red sends a single zero byte, and wbv scales its input.
 */
package pc;

public abstract class PercentByteParam extends gh6 implements q50 {
    public final byte code;
    public final x11 label;

    public int oj4() {
        return 0;
    }

    public int x4m() {
        return 100;
    }

    public final x11 k2y() {
        return this.label;
    }

    public final eqz red() {
        return new bxo(this.code, new byte[]{(byte) 0});
    }

    public final eqz wbv(int i) {
        byte b = this.code;
        // The percentage is scaled to 0..255: 50 gives 127.5, which rounds to 128 and becomes -128
        // after the byte cast. Subclasses then turn that byte into the payload through ydd.
        double d = (((double) i) / 100.0d) * 255.0d;
        ftc ydd = ftc.ydd;
        ydd.getClass();
        return new bxo(b, ydd((byte) (int) Math.round(d)));
    }

    public final x11 zom() {
        elp.ydd.getClass();
        return elp.wbv();
    }

    public int nc2() {
        return 0;
    }

    public abstract byte[] ydd(byte b);

    public PercentByteParam(byte b, x11 x11) {
        this.label = x11;
        this.code = b;
    }
}
