/*
 * Singleton DisableInjectorMessage built with arguments 3, 32, 32 and a case code registered as
 * 2015. Its Product-style members report a fixed prefix, no elements and a constant hash, and
 * toString returns a fixed tag.
 */
package app.obd;

import java.io.Serializable;

public final class DisableInjector3 extends DisableInjectorMessage implements ProductLike, Serializable {
    public static DisableInjector3 INSTANCE;
    public final int code;

   static {
      new DisableInjector3();
   }

   public DisableInjector3() {
      super(3, 32, 32);
      INSTANCE = this;
      this.code = IdCodec.registerCaseId(2015);
   }

    @Override
    public final int getCode() {
      return this.code;
   }

   @Override
   public final String productPrefix() {
      return DisableInjector3.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      // With arity 0, every index throws, with the index text as the message.
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      return -820563546;
   }

    @Override
    public final String toString() {
      return "DISABLE_INJECTOR_3_IO";
   }
}
