package app.obd;

public abstract class AbstractDescriptor implements yxf {
   public abstract byte getKind();

   public abstract String getName();

   public abstract short getCode();

   @Override
   public final int compareTo(Object other) {
      return this.compare(other);
   }

   @Override
   public final String toString() {
      return this.getName();
   }
}
