/*
 * Fills one shared h2j list, created when the class loads, with labelled sensor entries: five
 * taken from the yq8.u1a label table paired with fields of a zom data object, then entries with
 * their own identifier, unit and constants. Each entry is an i57 of a label, a d1h-wrapped label
 * and a value field, added to jcu_2 with nc2, so the order of the calls is the order of the list.
 * ydd returns the d1h that wraps the zom object.
 */
package pc;

public final class SensorItemList extends h2j {

   public final d1h items;

   public static SensorItemList instance;

   public s3u ydd() {
      return this.items;
   }

   public SensorItemList() {
      super(0);
      instance = this;
      zom data = new zom();
      this.items = new d1h(data);
      // e6d is called after items is set and before the first entry is added.
      e6d();
      yq8 labels = yq8.u1a;
      ak1 label = labels.rk2;
      // For each yq8 label, jcu is the shown text and ydd is wrapped in d1h; rk2, jr8, evo, dgb
      // and gix pair with the zom fields ydd, jcu, c8i, g2i and wbv.
      this.jcu_2.nc2(new i57((x11)label.jcu, new d1h(label.ydd), data.ydd, false));
      label = labels.jr8;
      this.jcu_2.nc2(new i57((x11)label.jcu, new d1h(label.ydd), data.jcu, false));
      label = labels.evo;
      this.jcu_2.nc2(new i57((x11)label.jcu, new d1h(label.ydd), data.c8i, false));
      label = labels.dgb;
      this.jcu_2.nc2(new i57((x11)label.jcu, new d1h(label.ydd), data.g2i, false));
      label = labels.gix;
      this.jcu_2.nc2(new i57((x11)label.jcu, new d1h(label.ydd), data.wbv, false));
      c5m supply = iji.g2i;
      // Supply voltage reads identifier 12 with 0.0784313725490196, which equals 20/255.
      xuh supplyVoltage = new xuh(12, jme.ydd(elp.ydd, "V", "В"), 0.0784313725490196D, 0.0D);
      this.jcu_2.nc2(new i57(supply.c8i, new d1h(supply.jcu), supplyVoltage, false));
      xuh pumpVoltage = new xuh(13, new x11("V", "В"), 0.0784313725490196D, 0.0D);
      da0 labelFactory = da0.e6d;
      // Only this entry builds its first label through z7k.ydd; the later ones pass an x11
      // directly, with the English text in both slots.
      this.jcu_2.nc2(new i57(z7k.ydd(labelFactory, "Pump motor voltage", "Pump motor voltage"), new d1h(new x11("Pump motor voltage", "Pump motor voltage")), pumpVoltage, false));
      // This second entry reads the same identifier 13 with a slightly larger constant,
      // 0.0803921568627451 (20.5/255), and carries the same label, so the list holds two pump
      // motor voltage rows.
      xuh pumpVoltageAlt = new xuh(13, new x11("V", "В"), 0.0803921568627451D, 0.0D);
      i5g list = this.jcu_2;
      labelFactory.getClass();
      list.nc2(new i57(new x11("Pump motor voltage", "Pump motor voltage"), new d1h(new x11("Pump motor voltage", "Pump motor voltage")), pumpVoltageAlt, false));
      // Steering offset uses unit elp.c8i() with the constants 0.5 and -64.0.
      xuh steeringOffset = new xuh(14, elp.c8i(), 0.5D, -64.0D);
      this.jcu_2.nc2(new i57(new x11("Steering angle offset", "Steering angle offset"), new d1h(new x11("Steering angle offset", "Steering angle offset")), steeringOffset, false));
      xuh boosterPressure = new xuh(16, new x11("kPa", "кПа"), 0.5D, 0.0D);
      this.jcu_2.nc2(new i57(new x11("Brake booster pressure sensor", "Brake booster pressure sensor"), new d1h(new x11("Brake booster pressure sensor", "Brake booster pressure sensor")), boosterPressure, false));
      xuh cylinderPressure = new xuh(17, new x11("MPa", "МПа"), 0.1D, -2.0D);
      this.jcu_2.nc2(new i57(new x11("Master cylinder pressure", "Master cylinder pressure"), new d1h(new x11("Master cylinder pressure", "Master cylinder pressure")), cylinderPressure, false));
      xuh lateralG = new xuh(18, elp.ydd(), 0.02D, -2.56D);
      this.jcu_2.nc2(new i57(new x11("G sensor (lateral)", "G sensor (lateral)"), new d1h(new x11("G sensor (lateral)", "G sensor (lateral)")), lateralG, false));
      // Yaw rate is an f3f rather than an xuh, with 0.05 and -1638.4; 1638.4 equals 32768 × 0.05.
      f3f yawRate = new f3f(19, new x11("°/s", "°/с"), 0.05D, -1638.4D);
      this.jcu_2.nc2(new i57(new x11("Yaw rate sensor", "Yaw rate sensor"), new d1h(new x11("Yaw rate sensor", "Yaw rate sensor")), yawRate, false));
      c5m engineSpeed = b3c.g2i;
      // Engine rpm at identifier 22 reuses the b3c.g2i label pair and the 0.25 constant that the
      // rpm fields of PidSetA and PidSetB also use.
      f3f engineRpm = new f3f(22, new x11("rpm", "об/мин"), 0.25D, 0.0D);
      this.jcu_2.nc2(new i57(engineSpeed.c8i, new d1h(engineSpeed.jcu), engineRpm, false));
   }

   static {
      new SensorItemList();
   }
}
