/*
 * Base for an on/off setting that has a label and a code byte. Switching it builds a bxo from that
 * code and the payload the subclass supplies for the flag, while red() builds one with a single
 * zero byte. The On and Off texts come in English and Russian.
 */
package pc;

public abstract class jp4 extends m5u implements q50 {
    public final byte jcu;
    public final x11 ydd;

    public abstract byte[] jcu(boolean z);

    public jp4(byte b, x11 label) {
        super();
        this.ydd = label;
        this.jcu = b;
    }

    @Override
    public final x11 k2y() {
        return this.ydd;
    }

    @Override
    public final x11 nc2() {
        return new x11("On", "Вкл");
    }

    @Override
    public final x11 x4m() {
        return new x11("Off", "Выкл");
    }

    @Override
    public final eqz ydd(boolean z) {
        return new bxo(this.jcu, jcu(z));
    }

    @Override
    public final eqz red() {
        return new bxo(this.jcu, new byte[]{0});
    }
}
