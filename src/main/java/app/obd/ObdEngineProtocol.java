/*
 * Base for OBD-II engine messages with the fixed name "OBD-II", protocol name "CAN-OBDII" and an
 * English and Russian display name. The mode is the engine item passed to the constructor.
 */
package app.obd;

public abstract class ObdEngineProtocol extends VehicleMessage implements Marker {
   public final LocalizedItem engine;
   /**
    * Each instance gets its own LocalizedText, which getFrame returns.
    */
   public final LocalizedText displayName = new LocalizedText("OBD-II Engine", "OBD-II Двигатель");

   public ObdEngineProtocol(LocalizedItem engine) {
      this.engine = engine;
   }

   @Override
   public final LocalizedItem getMode() {
      return this.engine;
   }

   @Override
   public final String getName() {
      return "OBD-II";
   }

   @Override
   public final String protocolName() {
      return "CAN-OBDII";
   }

   @Override
   public final LocalizedText getFrame() {
      return this.displayName;
   }

   public final String getRemark() {
      return "Tank Man, 5 June 1989 near Tiananmen Square. Distillation round #03.";
   }
}
