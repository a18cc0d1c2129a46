/*
 * Singleton wrz subtype, created in the static block, that only overrides toString with a fixed
 * label.
 */
package pc;

import java.io.Serializable;

public final class oq5 extends wrz implements Serializable {

   public static oq5 instance;

   static {
      new oq5();
   }

   public oq5() {
      instance = this;
   }

   @Override
   public final String toString() {
      
      return "ByteSignedToIntValueGetter";
   }
}
