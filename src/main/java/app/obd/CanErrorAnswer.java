/*
 * Stateless frame answer for a CAN error. The static initializer creates an instance that stores
 * itself in MODULE$, and label() returns the fixed text "CAN ERROR". It has zero product elements,
 * so productElement throws IndexOutOfBoundsException for every index. hashCode and toString return
 * constants, so every instance hashes alike.
 */
package app.obd;

import java.io.Serializable;

public final class CanErrorAnswer extends AbstractFrame implements ProductLike, Serializable {
    public static CanErrorAnswer MODULE$;
    private static final String label = "CAN ERROR";

    static {
       new CanErrorAnswer();
    }

    public CanErrorAnswer() {
      MODULE$ = this;
   }

    @Override
    public final String label() {
      return label;
   }

    @Override
    public final String productPrefix() {
      return CanErrorAnswer.class.getSimpleName();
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
      return -902804970;
   }

    @Override
    public final String toString() {
      return "CanErrorAnswer";
   }
}
