/*
 * Builds another fixed group of fields for set, mostly created here with identifiers from 9 to 37,
 * plus several reused from the shared wtv.r8r base, and returns them through the inherited
 * accessors. combinedRpm merges a raw rpm field with the rpm field through set.ydd. status groups
 * five base values and ika.ydd. dataList lists five letter-tagged pairs.
 */
package pc;

public final class PidSetB extends set {

   public final xuh loadPercent;


   public final uuq dataList;


   public final mwa speed;


   public final fe8 status;


   public final xuh voltage;


   public final hk1 combinedRpm;


   public final fyw combinedRpmVoltage;


   public final mwa temperature;


   public final xuh sensor;


   public final mwa intakeTemperature;


   public final f3f rpm;

   public d24 wzq() {
      return this.sensor;
   }

   public d24 wbv() {
      return this.combinedRpmVoltage;
   }

   public qwo c8i() {
      return this.intakeTemperature;
   }

   public qwo ye9() {
      return this.loadPercent;
   }

   public qwo k2y() {
      return this.voltage;
   }

   public qwo e6d() {
      return this.combinedRpm;
   }

   public d24 g2i() {
      return this.status;
   }

   public qwo i3e() {
      return this.speed;
   }

   public qwo jcu() {
      return this.rpm;
   }

   public qwo ydd() {
      return this.temperature;
   }

   public d24 rxu() {
      return this.dataList;
   }

   public PidSetB() {
      elp.ydd.getClass();
      // 0.39215686274509803 equals 100/255, and the voltage constant below, 0.0784313725490196,
      // equals 20/255.
      this.loadPercent = new xuh(9, elp.wbv(), 0.39215686274509803D, 0.0D);
      x11 speedUnit = new x11("km/h", "км/ч");
      yis.ydd.getClass();
      this.speed = new mwa(12, speedUnit, 1, 0);
      this.voltage = new xuh(13, new x11("V", "В"), 0.0784313725490196D, 0.0D);
      this.temperature = new mwa(14, elp.jcu(), 1, -40);
      wtv base = wtv.r8r;
      this.sensor = base.e6d;
      f3f rpm = new f3f(35, new x11("rpm", "об/мин"), 0.25D, 0.0D);
      this.rpm = rpm;
      this.intakeTemperature = new mwa(37, elp.jcu(), 1, -40);
      // rawRpm uses identifier 25 with the integer constants 25 and -3200, unlike the 0.25
      // constant of rpm at identifier 35.
      mwa rawRpm = new mwa(25, new x11("rpm", "об/мин"), 25, -3200);
      this.combinedRpm = set.ydd(rawRpm, rpm, base.g2i);
      this.status = new fe8(base.g1s, base.dei, base.c8i, ika.ydd, base.e6d, base.zom);
      // combinedRpmVoltage reuses base.g2i, the same base field passed to set.ydd for combinedRpm.
      this.combinedRpmVoltage = new fyw(base.g2i, base.wbv);
      be listBuilder = k2o.jcu;
      tuf collections = tuf.g2i;
      // The letters 'a', 'b', 'e', 't' and 'l' tag the five pairs in the order they are listed.
      pzy first = new pzy(base.rxu, base.dix, 'a');
      pzy second = new pzy(base.i3e, base.red, 'b');
      pzy third = new pzy(base.wzq, base.x4m, 'e');
      pzy fourth = new pzy(base.k2y, base.nc2, 't');
      pzy fifth = new pzy(base.ye9, base.oj4, 'l');
      collections.getClass();
      gqb pairs = (gqb)listBuilder.ydd(tuf.ydd(new pzy[]{first, second, third, fourth, fifth}));
      this.dataList = new uuq(pairs);
   }
}
