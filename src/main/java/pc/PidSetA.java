/*
 * Assembles a fixed group of data fields, each built from a numeric identifier, a unit label and
 * constants, and returns them through the single-letter accessors required by set. Some fields are
 * taken directly from the shared wf7.x4m base and the rest are created here. combinedRpmVoltage
 * pairs two base fields, and combinedRpm is made by set.ydd from a raw rpm field, the plain rpm
 * field and a base field.
 */
package pc;

public final class PidSetA extends set {

   public final fyw combinedRpmVoltage;


   public final mwa temperature;


   public final f3f voltage;


   public final f3f rpm;


   public final uuq dataList;


   public final gqg pidList;


   public final cay mode;


   public final xuh sensor;


   public final mwa intakeTemperature;


   public final hk1 combinedRpm;


   public final mwa speed;

   public qwo e6d() {
      return this.combinedRpm;
   }

   public d24 rxu() {
      return this.dataList;
   }

   public qwo jcu() {
      return this.rpm;
   }

   public d24 wzq() {
      return this.mode;
   }

   public qwo k2y() {
      return this.voltage;
   }

   public d24 g2i() {
      return this.pidList;
   }

   public qwo c8i() {
      return this.intakeTemperature;
   }

   public qwo i3e() {
      return this.speed;
   }

   public qwo ydd() {
      return this.temperature;
   }

   public qwo ye9() {
      return this.sensor;
   }

   public d24 wbv() {
      return this.combinedRpmVoltage;
   }

   public PidSetA() {
      wf7 base = wf7.x4m;
      f3f baseVoltage = base.c8i;
      f3f baseRpm = base.g2i;
      this.combinedRpmVoltage = new fyw(baseVoltage, baseRpm);
      elp.ydd.getClass();
      // temperature and intakeTemperature share unit elp.jcu() and the constants 1 and -40; they
      // differ only in identifier, 4 versus 57.
      this.temperature = new mwa(4, elp.jcu(), 1, -40);
      this.voltage = new f3f(5, new x11("V", "В"), 0.001, 0.0D);
      // rpm is kept in a local so that combinedRpm below reuses this same instance.
      f3f rpm = new f3f(48, new x11("rpm", "об/мин"), 0.25D, 0.0D);
      this.rpm = rpm;
      this.sensor = base.wbv;
      this.intakeTemperature = new mwa(57, elp.jcu(), 1, -40);
      da0 modeFactory = da0.e6d;
      f2w mapBuilder = tuf.g2i.ydd;
      dns mapType = dns.ydd;
      Integer releaseKey = 0;
      ak1 release = new ak1(releaseKey, "Release");
      Integer slip1Key = 1;
      ak1 slip1 = new ak1(slip1Key, "Slip-1");
      Integer slip2Key = 2;
      ak1 slip2 = new ak1(slip2Key, "Slip-2");
      Integer connectKey = 3;
      ak1 connect = new ak1(connectKey, "Connect");
      // The four ak1 pairs map keys 0 to 3 to Release, Slip-1, Slip-2 and Connect; the resulting
      // mal is passed through g2i with a new k16 before becoming field 83.
      mal modes = (mal)mapBuilder.ydd(tuf.ydd(new ak1[]{release, slip1, slip2, connect}));
      modeFactory.getClass();
      this.mode = new cay(83, modes.g2i(new k16()));
      // rawRpm uses identifier 96 with the same 0.25 constant as rpm but an offset constant of
      // -8192.
      f3f rawRpm = new f3f(96, new x11("rpm", "об/мин"), 0.25D, -8192.0D);
      this.combinedRpm = set.ydd(rawRpm, rpm, base.c8i);
      x11 speedUnit = new x11("km/h", "км/ч");
      yis.ydd.getClass();
      this.speed = new mwa(104, speedUnit, 1, 0);
      // gqg receives this before dataList is assigned on the last line, so dataList is still null
      // at this point.
      this.pidList = new gqg(this);
      be listBuilder = k2o.jcu;
      // Each pzy pairs two base fields with a letter, here 'a' and 'b', and dataList keeps them in
      // that order.
      pzy first = new pzy(base.wzq, base.k2y, 'a');
      pzy second = new pzy(base.ye9, base.dix, 'b');
      gqb pairs = (gqb)listBuilder.ydd(tuf.ydd(new pzy[]{first, second}));
      this.dataList = new uuq(pairs);
   }
}
