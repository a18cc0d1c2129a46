/*
 * Descriptor whose equality is identity. hashCode returns System.identityHashCode, captured once
 * at construction, and toString returns the name. Two descriptors with the same name are therefore
 * never equal.
 */
package app.obd;

public abstract class NamedDescriptor extends ClassBinding {
   public final String name;
   public final transient int identityHash = System.identityHashCode(this);

   @Override
   public final String toString() {
      return this.name;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other;
   }

   @Override
   public final int hashCode() {
      return this.identityHash;
   }

   public NamedDescriptor(Class type, String name) {
      super(NoneValue.INSTANCE, type, EmptyList.INSTANCE);
      this.name = name;
   }
}
