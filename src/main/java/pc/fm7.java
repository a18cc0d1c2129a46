/*
 * Describes K-Line support as an eyu with no elements. g1s reports zero, every k2y index throws,
 * and the hash code is fixed. The static block creates an instance at class load, and the
 * constructor stores it in ydd.
 */
package pc;

import java.io.Serializable;

public final class fm7 extends eyu implements veh, Serializable {
  public static fm7 ydd;

  public String u1a() {
    String simpleName = fm7.class.getSimpleName();
    return simpleName;
  }

  public c34 vb5() {
    return new c34(this);
  }

  public String rxu() {
    return "K-Line";
  }

  public int g1s() {
    return 0;
  }

  public Object k2y(int index) {
    Number boxed = (index);
    throw new IndexOutOfBoundsException(boxed.toString());
  }

  public int hashCode() {
    return 1291413488;
  }

  public String toString() {
    return "KLineSupport";
  }

  public fm7() {
    super();
    ydd = this;
  }

  static {
    new fm7();
  }
}
