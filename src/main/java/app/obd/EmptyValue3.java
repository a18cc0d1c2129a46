/*
 * Field-less singleton whose static initializer creates its only instance and stores it in
 * instance.
 */
package app.obd;

import java.io.Serializable;

public final class EmptyValue3 implements Serializable {
   public static EmptyValue3 instance;

   public EmptyValue3() {
      instance = this;
   }

   static {
      new EmptyValue3();
   }
}
