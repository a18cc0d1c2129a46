/*
 * Creates one shared o72 subclass when the class loads; its only behaviour of its own is that jcu
 * returns gz1.ydd.
 */
package pc;

import java.io.Serializable;

public final class DefaultTargetSpec extends o72 implements Serializable {

   public static DefaultTargetSpec instance;

   static {
      new DefaultTargetSpec();
   }

   public qlr jcu() {
      return gz1.ydd;
   }

   public DefaultTargetSpec() {
      instance = this;
   }
}
