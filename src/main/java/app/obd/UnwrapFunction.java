/*
 * Casts its argument to Envelope and then EngineDescriptor, and returns that descriptor's protocol
 * name.
 */
package app.obd;

import java.io.Serializable;

public final class UnwrapFunction extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object it) {
      return ((EngineDescriptor)((Envelope)it)).describe();
   }
}
