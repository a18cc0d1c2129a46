/*
 * Stateless frame answer for a missing CAN reply; unlike CanErrorAnswer it overrides no label. The
 * static initializer creates an instance stored in MODULE$. It has zero product elements, so
 * productElement throws for every index, and hashCode and toString return constants.
 */
package app.obd;

import java.io.Serializable;

public final class CanNoAnswer extends AbstractFrame implements ProductLike, Serializable {
    public static CanNoAnswer MODULE$;

    static {
       new CanNoAnswer();
    }

    public CanNoAnswer() {
      MODULE$ = this;
   }

    @Override
    public final String productPrefix() {
      return CanNoAnswer.class.getSimpleName();
   }

    @Override
    public final int productArity() {
      return 0;
   }

    @Override
    public final Object productElement(int idx) {
      throw new IndexOutOfBoundsException(Integer.valueOf(idx).toString());
   }

    @Override
    public final IndexIterator productIterator() {
      BigIntFactory.instance.getClass();
      return new IndexIterator(this);
   }

    @Override
    public final int hashCode() {
      return 922279087;
   }

    @Override
    public final String toString() {
      return "CANNoAnswer";
   }
}
