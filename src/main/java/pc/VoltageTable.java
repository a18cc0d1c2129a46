/*
 * Singleton table of readings: a voltage, a second voltage whose factor is twice the first, a
 * Channels entry, and fourteen sensor resistance entries at positions 14 to 27. The constructor
 * calls e6d before adding anything to jcu_2, and it assigns INSTANCE itself. The static block
 * forces construction when the class loads.
 */
package pc;

public final class VoltageTable extends h2j {
   public static VoltageTable INSTANCE;

   static {
      new VoltageTable();
   }

   /**
    * Adds one ohm entry for the sensor, with its label from jcu and its description from ydd. The
    * entry uses the given position and the fixed factor 0.0294.
    */
   public final void ydd(ak1 sensor, int index) {
      xuh unit = new xuh(index, jme.ydd(elp.ydd, "ohm", "\u041e\u043c"), 0.0294, 0.0);
      this.jcu_2.nc2(new i57((x11)sensor.jcu, new d1h(sensor.ydd), unit, false));
   }

   public VoltageTable() {
      super(8);
      INSTANCE = this;
      this.e6d();
      c5m voltage = iji.g2i;
      xuh voltageUnit = new xuh(9, jme.ydd(elp.ydd, "V", "\u0412"), 0.0784313725490196, 0.0);
      this.jcu_2.nc2(new i57(voltage.c8i, new d1h(voltage.jcu), voltageUnit, false));
      c5m secondVoltage = hak.g2i;
      xuh secondVoltageUnit = new xuh(10, new x11("V", "\u0412"), 0.1568627450980392, 0.0);
      // jid.ydd receives the list and the second voltage entry and returns the x11 that serves as
      // both label and description of the channels entry.
      x11 channels = jid.ydd(this.jcu_2, new i57(secondVoltage.c8i, new d1h(secondVoltage.jcu), secondVoltageUnit, false),
            "Channels", "\u041a\u0430\u043d\u0430\u043b\u044b");
      x11 channelLabel = da0.e6d.ydd;
      mwa channelUnit = new mwa(7, channelLabel, 1, 0);
      this.jcu_2.nc2(new i57(channels, new d1h(channels), channelUnit, false));
      yq8 sensors = yq8.u1a;
      // Positions 14 to 23 use ten sensors from yq8.u1a in a fixed order.
      this.ydd(sensors.sos, 14);
      this.ydd(sensors.hyv, 15);
      this.ydd(sensors.mw3, 16);
      this.ydd(sensors.rlr, 17);
      this.ydd(sensors.ig8, 18);
      this.ydd(sensors.ozo, 19);
      this.ydd(sensors.jcv, 20);
      this.ydd(sensors.qdz, 21);
      this.ydd(sensors.u4w, 22);
      this.ydd(sensors.gl1, 23);
      // Positions 24 to 27 use sensors named ?-1 to ?-4, built on the spot by yq8.ydd.
      this.ydd(yq8.ydd("?-1", "?-1"), 24);
      this.ydd(yq8.ydd("?-2", "?-2"), 25);
      this.ydd(yq8.ydd("?-3", "?-3"), 26);
      this.ydd(yq8.ydd("?-4", "?-4"), 27);
   }
}
