/*
 * Abstract base for an entry with a byte code and an x11 name. x4m pairs the code with the
 * subclass's oj4 bytes in an h82, and nc2 returns a fresh two-text "On" label.
 */
package pc;

public abstract class fmw extends xet implements ojj {
  public final x11 ydd;
  public final byte jcu;

  public final x11 k2y() {
    return this.ydd;
  }

  public abstract byte[] oj4();

  public final byte rxu() {
    return this.jcu;
  }

  public final x11 nc2() {
    x11 label = new x11("On", "Вкл");
    return label;
  }

  public final eqz x4m() {
    return new h82(this.jcu, this.oj4());
  }

  public final eqz red() {
    return l1k.ydd(this);
  }

  public fmw(byte code, x11 name) {
    super();
    this.ydd = name;
    this.jcu = code;
  }
}
