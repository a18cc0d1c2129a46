/*
 * Owner of an OBD-II CAN module's history: the module and the bytes of its supported-PID answers,
 * kept as they were read (tag 4 of a .szv file).
 */
package app.obd;

import java.io.Serializable;
import java.util.Arrays;

public final class Obd2Frame extends ShyFactory implements Serializable {
   public final ObdEngineProtocol key;
   public final byte[] data;

   public Obd2Frame(ObdEngineProtocol key, byte[] data) {
      this.key = key;
      this.data = data;
   }

   @Override
   public final byte[] toBytes() {
      return this.data;
   }

   @Override
   public final EngineDescriptor resolveHandle() {
      return this.key;
   }

   @Override
   public final String getLabel() {
      return this.key.getName();
   }

   @Override
   public final String getDescription() {
      return this.key.describe() + " (" + this.data.length + ")";
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode() * 31 + Arrays.hashCode(this.data);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof Obd2Frame && ((Obd2Frame) other).key.equals(this.key) && Arrays.equals(((Obd2Frame) other).data, this.data);
   }
}
