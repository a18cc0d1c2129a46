package app.obd;

/**
 * The class that stands for the type of null in type tags (NullColumnType); it has no instances.
 */
public final class EmptyType {
   private EmptyType() {
      throw new IllegalStateException("EmptyType has no instances");
   }
}
