/*
 * A mutable, serializable box for one double; toString prints just the number.
 */
package app.obd;

import java.io.Serializable;

public final class Bound implements Serializable {
    public double value;

    public Bound(double value) {
       this.value = value;
    }

    @Override
    public final String toString() {
      return String.valueOf(this.value);
   }
}
