package app.obd;

/**
 * A two-element tuple under the name these callers build it by; it is a Pair2 in every respect.
 */
public class Pair extends Pair2 {
   public Pair(Object first, Object second) {
      super(first, second);
   }
}
