/*
 * Mutable box around one object; toString uses String.valueOf, so a null value prints as "null".
 */
package app.obd;

import java.io.Serializable;

public final class ObjectWrapper2 implements Serializable {
    public Object value;

   public ObjectWrapper2(Object value) {
      this.value = value;
   }

    @Override
    public final String toString() {
      return String.valueOf(this.value);
   }
}
