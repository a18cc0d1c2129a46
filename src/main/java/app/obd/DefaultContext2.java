/*
 * Singleton factory whose builder is a new LazyStream on every call and whose provider is the
 * shared EmptyStream.
 */
package app.obd;

import java.io.Serializable;

// Singleton ContextFactory.
public final class DefaultContext2 extends ContextFactory implements Serializable {
   // the sole instance.
   public static DefaultContext2 INSTANCE;
   public static DefaultContext2 instance;

   static {
      // The static initializer creates the instance, and its constructor publishes it.
      new DefaultContext2();
   }

   // publishes this instance as INSTANCE.
   public DefaultContext2() {
      // Any later construction replaces INSTANCE with the newer object.
      INSTANCE = this;
      instance = this;
   }

   @Override
   public final ItemSink createContextBuilder() {
      return new LazyStream();
   }

   @Override
   public final CatalogItem getProvider() {
      return EmptyStream.INSTANCE;
   }
}
