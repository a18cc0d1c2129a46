/*
 * Object whose text is "Right"; the static initializer makes one, and every construction
 * overwrites instance.
 */
package app.obd;

import java.io.Serializable;

public final class RightOption implements Serializable {
   public static RightOption instance;

   static {
      new RightOption();
   }

   public RightOption() {
      instance = this;
   }

   @Override
   public java.lang.String toString() {
      return "Right";
   }
}
