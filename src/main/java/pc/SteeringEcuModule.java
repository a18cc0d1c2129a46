/*
 * Defines one shared uxr entry, created when the class loads with the part strings 38720-63J1 and
 * 38720-63J0, and lists its readable values in jcu_2 in a fixed order. Identifiers 7 to 17,
 * without 15, become value entries built from xuh or mwa. Four kgg entries read the positions 0,
 * 1, 5 and 6 of identifier 18 with flags from f1o.oj4. Supply voltage, vehicle speed and engine
 * speed reuse shared label pairs, the TQS power supply label comes from z7k.ydd, and every other
 * entry uses an x11 that holds the English text twice.
 */
package pc;

public final class SteeringEcuModule extends uxr {

   public static SteeringEcuModule instance;

   static {
      new SteeringEcuModule();
   }

   public SteeringEcuModule() {
      super(xz2.i3e, "38720-63J1", "38720-63J0", 0);
      // instance is published right after super returns, before any entry is added to jcu_2.
      instance = this;
      c5m supply = iji.g2i;
      // 0.11764705882352941 equals 30/255; the TQS supply at identifier 8 uses the same constant,
      // and so does the drive voltage at 17.
      xuh supplyVoltage = new xuh(7, jme.ydd(elp.ydd, "V", "В"), 0.11764705882352941D, 0.0D);
      this.jcu_2.nc2(new i57(supply.c8i, new d1h(supply.jcu), supplyVoltage, false));
      xuh tqsSupply = new xuh(8, new x11("V", "В"), 0.11764705882352941D, 0.0D);
      da0 labelFactory = da0.e6d;
      this.jcu_2.nc2(new i57(z7k.ydd(labelFactory, "TQS power supply", "TQS power supply"), new d1h(new x11("TQS power supply", "TQS power supply")), tqsSupply, false));
      // Main, sub and assist torque share 0.06296862745098039 and -8.06, so identifiers 9, 10 and
      // 11 differ only in their labels.
      xuh mainTorque = new xuh(9, new x11("Nm", "Нм"), 0.06296862745098039D, -8.06D);
      i5g list = this.jcu_2;
      labelFactory.getClass();
      list.nc2(new i57(new x11("TQS main torque", "TQS main torque"), new d1h(new x11("TQS main torque", "TQS main torque")), mainTorque, false));
      xuh subTorque = new xuh(10, new x11("Nm", "Нм"), 0.06296862745098039D, -8.06D);
      list = this.jcu_2;
      labelFactory.getClass();
      list.nc2(new i57(new x11("TQS sub torque", "TQS sub torque"), new d1h(new x11("TQS sub torque", "TQS sub torque")), subTorque, false));
      xuh assistTorque = new xuh(11, new x11("Nm", "Нм"), 0.06296862745098039D, -8.06D);
      list = this.jcu_2;
      labelFactory.getClass();
      list.nc2(new i57(new x11("Assist torque", "Assist torque"), new d1h(new x11("Assist torque", "Assist torque")), assistTorque, false));
      // Target and measured current share 0.22501960784313726 and a zero offset constant, read
      // from identifiers 12 and 13.
      xuh targetCurrent = new xuh(12, new x11("A", "А"), 0.22501960784313726D, 0.0D);
      list = this.jcu_2;
      labelFactory.getClass();
      list.nc2(new i57(new x11("Motor current (target/control)", "Motor current (target/control)"), new d1h(new x11("Motor current (target/control)", "Motor current (target/control)")), targetCurrent, false));
      xuh measuredCurrent = new xuh(13, new x11("A", "А"), 0.22501960784313726D, 0.0D);
      list = this.jcu_2;
      labelFactory.getClass();
      list.nc2(new i57(new x11("Motor current (measured/monitor)", "Motor current (measured/monitor)"), new d1h(new x11("Motor current (measured/monitor)", "Motor current (measured/monitor)")), measuredCurrent, false));
      c5m vehicleSpeed = rxo.g2i;
      x11 speedUnit = new x11("km/h", "км/ч");
      yis.ydd.getClass();
      // Vehicle speed is an integer mwa at identifier 14 with constants 1 and 0, the same form the
      // PID sets use for speed.
      mwa speed = new mwa(14, speedUnit, 1, 0);
      this.jcu_2.nc2(new i57(vehicleSpeed.c8i, new d1h(vehicleSpeed.jcu), speed, false));
      c5m engineSpeed = b3c.g2i;
      // Engine speed here uses the constant 20.0 on identifier 16, unlike the 0.25 constant used
      // for rpm in SensorItemList.
      xuh engineRpm = new xuh(16, new x11("rpm", "об/мин"), 20.0D, 0.0D);
      this.jcu_2.nc2(new i57(engineSpeed.c8i, new d1h(engineSpeed.jcu), engineRpm, false));
      // Drive voltage keeps the 30/255 constant but adds an offset constant of -5.0, unlike the
      // supply readings at 7 and 8.
      xuh driveVoltage = new xuh(17, new x11("V", "В"), 0.11764705882352941D, -5.0D);
      list = this.jcu_2;
      labelFactory.getClass();
      list.nc2(new i57(new x11("Motor drive voltage", "Motor drive voltage"), new d1h(new x11("Motor drive voltage", "Motor drive voltage")), driveVoltage, false));
      // This getClass call only throws if gu9.ydd is null; its result is unused.
      gu9.ydd.getClass();
      f1o flags = f1o.oj4;
      // All four kgg entries read identifier 18; the second argument selects 0, 1, 5 or 6, and the
      // third is always flags.ydd.
      kgg ignition = new kgg(18, 0, flags.ydd);
      list = this.jcu_2;
      labelFactory.getClass();
      list.nc2(new i57(new x11("Ignition switch", "Ignition switch"), new d1h(new x11("Ignition switch", "Ignition switch")), ignition, false));
      kgg systemPower = new kgg(18, 1, flags.ydd);
      list = this.jcu_2;
      labelFactory.getClass();
      list.nc2(new i57(new x11("System power", "System power"), new d1h(new x11("System power", "System power")), systemPower, false));
      kgg torqueSensor = new kgg(18, 5, flags.ydd);
      list = this.jcu_2;
      labelFactory.getClass();
      list.nc2(new i57(new x11("TSQ (torque sensor)", "TSQ (torque sensor)"), new d1h(new x11("TSQ (torque sensor)", "TSQ (torque sensor)")), torqueSensor, false));
      kgg failSafe = new kgg(18, 6, flags.ydd);
      list = this.jcu_2;
      labelFactory.getClass();
      list.nc2(new i57(new x11("Fail safe FET", "Fail safe FET"), new d1h(new x11("Fail safe FET", "Fail safe FET")), failSafe, false));
   }
}
