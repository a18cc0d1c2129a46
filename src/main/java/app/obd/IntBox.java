/*
 * A mutable int holder whose toString prints just the number.
 */
package app.obd;

import java.io.Serializable;

public final class IntBox implements Serializable {
  public int value;
  @Override
  public String toString() {return Integer.toString(value);}
  public IntBox(final int value) {this.value = value;}
}
