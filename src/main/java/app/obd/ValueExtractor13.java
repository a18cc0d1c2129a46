/*
 * Casts its argument to EngineDescriptor and returns describe(). An argument of any other type
 * throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class ValueExtractor13 extends AbstractFunction implements Serializable {
   public ValueExtractor13(){
   }

   @Override
   public final Object apply(Object value){
      return ((EngineDescriptor)value).describe();
   }
}
