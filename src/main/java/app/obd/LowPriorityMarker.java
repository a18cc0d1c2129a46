/*
 * A singleton DiagnosticBase marker that prints as LowPriority. It has no product elements, so
 * productElement throws for any index, and its hash is a fixed constant shared by every instance.
 */
package app.obd;

import java.io.Serializable;

public final class LowPriorityMarker extends DiagnosticBase implements ProductLike, Serializable {
   public static LowPriorityMarker INSTANCE;

   static {
      // Creating the instance here is what sets INSTANCE when the class loads.
      new LowPriorityMarker();
   }

   public LowPriorityMarker(){
      INSTANCE = this;
   }

   @Override
   public final int hashCode(){
      return -907045640;
   }

   @Override
   public final String toString(){
      return "LowPriority";
   }

   @Override
   public final String productPrefix(){
      return LowPriorityMarker.class.getSimpleName();
   }

   @Override
   public final int productArity(){
      return 0;
   }

   @Override
   public final Object productElement(int index){
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final Descriptor productIterator(){
      Registry.INSTANCE.getClass();
      return new Descriptor(this);
   }
}
