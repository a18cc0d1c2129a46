/*
 * Describes an item by a kind byte, a name and a short code; compareTo always goes through
 * compareTo2, and the text form is only the name.
 */
package app.obd;

public abstract class AbstractDescriptor implements Comparable<Object> {
   public abstract byte getKind();

   public abstract String getName();

   public abstract short getCode();

   public abstract int compareTo2(Object other);

   @Override
   public final int compareTo(Object other) {
      return this.compareTo2(other);
   }

   @Override
   public final String toString() {
      return this.getName();
   }
}
