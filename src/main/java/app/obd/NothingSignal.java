/*
 * A descriptor with the registry's nothing tag that accepts any non-null pid and parses a length
 * into an array of that many nulls. A negative length throws.
 */
package app.obd;

public final class NothingSignal extends NamedDescriptor {
   public NothingSignal() {
      super(ServiceRegistry.instance.nothingTag, "Nothing");
   }

   @Override
   public final boolean isAncestorOf(Pid pid) {
      return pid != null;
   }

   @Override
   public final Object valueAt(final int length) {
      return new Object[length];
   }
}
