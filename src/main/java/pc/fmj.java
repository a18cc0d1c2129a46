/*
 * Factory stored in jcu at class load. ydd yields a new qsx, and jcu yields a dr over fresh kvw
 * and jxe builders.
 */
package pc;

import java.io.Serializable;

public final class fmj extends imq implements Serializable {
  public static fmj jcu;

  public upp ydd() {
    return new qsx();
  }

  public q1a jcu() {
    kvw first = new kvw();
    jxe second = new jxe();
    return new dr(first, second);
  }

  public fmj() {
    jcu = this;
  }

  static {
    new fmj();
  }
}
