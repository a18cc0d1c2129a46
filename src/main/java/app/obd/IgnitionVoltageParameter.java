/*
 * Defines a PID group for frame code 88. It holds a single ignition voltage answer, decoded by a
 * ScaledByteReader that has volt units and two fixed scaling constants.
 */
package app.obd;

public final class IgnitionVoltageParameter extends AbstractDtcPidGroup {
   public IgnitionVoltageParameter() {
      super(FrameTypeCache.INSTANCE.forCode((byte) 88));
      ScaledByteReader par = new ScaledByteReader(0,
              ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.847457627118644D, 6.779661016949152D);
      RecordList items = this.items;
      CommonLabels labels = CommonLabels.INSTANCE;
      items.add(new AnswerRecord(new LocalizedText("Ignition voltage", "Ignition voltage"),
              NoneValue.INSTANCE, par, false));
   }
}
