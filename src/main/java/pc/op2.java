/*
 * Builds a fixed table of named readings and registers each one, in order, into the inherited
 * jcu_2 list through nc2. Every entry is an i57 made of a label pair, a d1h around a label (or a
 * shared format for the bit groups), a reader object and false. The readers each take a leading
 * int: cay picks a label from a code table, xuh and mwa take a unit and two numbers, kgg takes one
 * bit, and phz takes a bit list. The static block builds the one instance, and the constructor
 * stores it in instance.
 */
package pc;

public final class op2 extends h2j {

   /**
    * Set by the constructor, so after class initialisation it holds the object the static block
    * built.
    */
   public static op2 instance;

   static {
      new op2();
   }

   public op2() {
      super(8);
      // Stored before e6d and the registrations run, so instance is already non-null while they
      // execute.
      instance = this;
      this.e6d();
      ton temperatureSwitch = new ton();
      da0 labels = da0.e6d;
      // This entry and the next share the label text but use different readers (ton and fiv); only
      // this one builds its label through z7k.ydd with da0.e6d.
      this.jcu_2.nc2(new i57(z7k.ydd(labels, "Temperature switch", "Temperature switch"), new d1h(new x11("Temperature switch", "Temperature switch")), temperatureSwitch, false));
      fiv temperatureSwitchAlt = new fiv();
      this.jcu_2.nc2(new i57(new x11("Temperature switch", "Temperature switch"), new d1h(new x11("Temperature switch", "Temperature switch")), temperatureSwitchAlt, false));
      tuf converters = tuf.g2i;
      f2w modeFactory = converters.ydd;
      // Keys are raw codes, not indexes: 4 and 5 both map to Foot and 32 maps to Auto, so the list
      // has seven entries for six distinct labels.
      ak1[] modeEntries = new ak1[]{new ak1(0, "Face"), new ak1(2, "Face, Foot"), new ak1(4, "Foot"), new ak1(5, "Foot"), new ak1(6, "De-fogger, foot"), new ak1(8, "Def"), new ak1(32, "Auto")};
      // The resulting table is kept in modes because the outlet target entry further down reuses
      // it.
      mal modes = (mal)modeFactory.ydd(tuf.ydd(modeEntries));
      // The leading int differs per switch: 8 here, 9 for fan speed and 10 for air intake.
      cay modeSwitch = new cay(8, vmf.ydd(modes));
      this.jcu_2.nc2(new i57(new x11("Mode switch", "Mode switch"), new d1h(new x11("Mode switch", "Mode switch")), modeSwitch, false));
      f2w fanFactory = converters.ydd;
      // Fan steps 0 to 8 map to their own digits; 32 again stands for Auto, as in the mode and
      // intake tables.
      ak1[] fanEntries = new ak1[]{new ak1(0, "0"), new ak1(1, "1"), new ak1(2, "2"), new ak1(3, "3"), new ak1(4, "4"), new ak1(5, "5"), new ak1(6, "6"), new ak1(7, "7"), new ak1(8, "8"), new ak1(32, "Auto")};
      mal fanSpeeds = (mal)fanFactory.ydd(tuf.ydd(fanEntries));
      cay fanSpeedSwitch = new cay(9, vmf.ydd(fanSpeeds));
      this.jcu_2.nc2(new i57(new x11("Fan speed switch", "Fan speed switch"), new d1h(new x11("Fan speed switch", "Fan speed switch")), fanSpeedSwitch, false));
      f2w intakeFactory = converters.ydd;
      ak1[] intakeEntries = new ak1[]{new ak1(0, "Rec"), new ak1(2, "Fresh"), new ak1(32, "Auto")};
      mal intakeModes = (mal)intakeFactory.ydd(tuf.ydd(intakeEntries));
      cay intakeSwitch = new cay(10, vmf.ydd(intakeModes));
      this.jcu_2.nc2(new i57(new x11("Air intake switch", "Air intake switch"), new d1h(new x11("Air intake switch", "Air intake switch")), intakeSwitch, false));
      c5m rpmLabels = b3c.g2i;
      xuh engineSpeed = new xuh(14, jme.ydd(elp.ydd, "rpm", "об/мин"), 32.0D, 0.0D);
      // Label and format come from the shared c5m in b3c.g2i rather than from literal strings, as
      // with the speed entry below.
      this.jcu_2.nc2(new i57(rpmLabels.c8i, new d1h(rpmLabels.jcu), engineSpeed, false));
      c5m speedLabels = rxo.g2i;
      x11 speedUnit = new x11("km/h", "км/ч");
      // getClass only dereferences yis.ydd, so a null value fails here with NullPointerException
      // before the speed reader is built.
      yis.ydd.getClass();
      mwa vehicleSpeed = new mwa(15, speedUnit, 1, 0);
      this.jcu_2.nc2(new i57(speedLabels.c8i, new d1h(speedLabels.jcu), vehicleSpeed, false));
      ak1 coolantLabels = yq8.u1a.jcu;
      // Same mwa shape as vehicle speed but ending in -40, the same trailing pattern as the 0.5
      // and -40.0 of the xuh temperature readers.
      mwa coolantTemperature = new mwa(16, elp.jcu(), 1, -40);
      // Here the label pair is an ak1: its jcu is cast to x11 for the label and its ydd is wrapped
      // in d1h.
      this.jcu_2.nc2(new i57((x11)coolantLabels.jcu, new d1h(coolantLabels.ydd), coolantTemperature, false));
      // elp.jcu() supplies the unit for this, the cabin, evaporator and coolant readings, which
      // all end in -40 as well.
      xuh outsideTemperature = new xuh(22, elp.jcu(), 0.5D, -40.0D);
      this.jcu_2.nc2(new i57(new x11("Outside air temperature", "Outside air temperature"), new d1h(new x11("Outside air temperature", "Outside air temperature")), outsideTemperature, false));
      xuh cabinTemperature = new xuh(23, elp.jcu(), 0.5D, -40.0D);
      this.jcu_2.nc2(new i57(new x11("Cabin air temperature", "Cabin air temperature"), new d1h(new x11("Cabin air temperature", "Cabin air temperature")), cabinTemperature, false));
      xuh sunLoad = new xuh(24, new x11("W/m²", "Вт/м²"), 17.44235294117647D, 0.0D);
      this.jcu_2.nc2(new i57(new x11("Sun load sensor", "Sun load sensor"), new d1h(new x11("Sun load sensor", "Sun load sensor")), sunLoad, false));
      xuh evaporatorTemperature = new xuh(25, elp.jcu(), 0.5D, -40.0D);
      this.jcu_2.nc2(new i57(new x11("Evaporator temperature", "Evaporator temperature"), new d1h(new x11("Evaporator temperature", "Evaporator temperature")), evaporatorTemperature, false));
      xuh refrigerantPressure = new xuh(26, new x11("kPa", "кПа"), 14.0D, 0.0D);
      this.jcu_2.nc2(new i57(new x11("Refrigerant pressure", "Refrigerant pressure"), new d1h(new x11("Refrigerant pressure", "Refrigerant pressure")), refrigerantPressure, false));
      // The voltage readings at 32, 33, 38 and 39, and the fresh air pair at 44 and 45, share
      // these two trailing numbers.
      xuh airMixTarget = new xuh(32, new x11("V", "В"), 0.02007843137254902D, 0.0D);
      this.jcu_2.nc2(new i57(new x11("Air mix target position", "Air mix target position"), new d1h(new x11("Air mix target position", "Air mix target position")), airMixTarget, false));
      xuh airMixPosition = new xuh(33, new x11("V", "В"), 0.02007843137254902D, 0.0D);
      this.jcu_2.nc2(new i57(new x11("Air mix position sensor", "Air mix position sensor"), new d1h(new x11("Air mix position sensor", "Air mix position sensor")), airMixPosition, false));
      xuh modeTarget = new xuh(38, new x11("V", "В"), 0.02007843137254902D, 0.0D);
      this.jcu_2.nc2(new i57(new x11("Mode target position", "Mode target position"), new d1h(new x11("Mode target position", "Mode target position")), modeTarget, false));
      xuh modePosition = new xuh(39, new x11("V", "В"), 0.02007843137254902D, 0.0D);
      this.jcu_2.nc2(new i57(new x11("Mode position sensor", "Mode position sensor"), new d1h(new x11("Mode position sensor", "Mode position sensor")), modePosition, false));
      // Reuses the modes table from the mode switch, so outlet target codes show the same labels.
      cay outletTarget = new cay(40, vmf.ydd(modes));
      this.jcu_2.nc2(new i57(new x11("Outlet target position", "Outlet target position"), new d1h(new x11("Outlet target position", "Outlet target position")), outletTarget, false));
      xuh freshAirTarget = new xuh(44, new x11("V", "В"), 0.02007843137254902D, 0.0D);
      this.jcu_2.nc2(new i57(new x11("Fresh air target position", "Fresh air target position"), new d1h(new x11("Fresh air target position", "Fresh air target position")), freshAirTarget, false));
      xuh freshAirPosition = new xuh(45, new x11("V", "В"), 0.02007843137254902D, 0.0D);
      this.jcu_2.nc2(new i57(new x11("Fresh air position sensor", "Fresh air position sensor"), new d1h(new x11("Fresh air position sensor", "Fresh air position sensor")), freshAirPosition, false));
      f2w intakeTargetFactory = converters.ydd;
      ak1 recirculation = new ak1(0, "Rec");
      ak1 mixed = new ak1(1, "Rec/Fresh");
      ak1 fresh = new ak1(2, "Fresh");
      mal intakeTargets = (mal)intakeTargetFactory.ydd(tuf.ydd(new ak1[]{recirculation, mixed, fresh}));
      // Uses 10 like the air intake switch, but with its own table: code 1 adds Rec/Fresh and code
      // 32 (Auto) is absent, so only this entry has a label for 1.
      cay intakeTarget = new cay(10, vmf.ydd(intakeTargets));
      this.jcu_2.nc2(new i57(new x11("Intake target position", "Intake target position"), new d1h(new x11("Intake target position", "Intake target position")), intakeTarget, false));
      xuh fanVoltage = new xuh(49, new x11("V", "В"), 0.1D, 0.0D);
      this.jcu_2.nc2(new i57(new x11("Fan desired voltage", "Fan desired voltage"), new d1h(new x11("Fan desired voltage", "Fan desired voltage")), fanVoltage, false));
      gu9.ydd.getClass();
      f1o bitConverters = f1o.oj4;
      // kgg takes a position and a bit number; the variable is reassigned after each nc2 call, and
      // each call has already received its own object.
      kgg bitValue = new kgg(60, 0, bitConverters.ydd);
      this.jcu_2.nc2(new i57(new x11("A/C cont. signal", "A/C cont. signal"), new d1h(new x11("A/C cont. signal", "A/C cont. signal")), bitValue, false));
      bitValue = new kgg(60, 1, bitConverters.ydd);
      this.jcu_2.nc2(new i57(new x11("Blower load signal", "Blower load signal"), new d1h(new x11("Blower load signal", "Blower load signal")), bitValue, false));
      bitValue = new kgg(60, 3, bitConverters.ydd);
      this.jcu_2.nc2(new i57(new x11("Rear defogger in. signal", "Rear defogger in. signal"), new d1h(new x11("Rear defogger in. signal", "Rear defogger in. signal")), bitValue, false));
      bitValue = new kgg(60, 7, bitConverters.ydd);
      this.jcu_2.nc2(new i57(new x11("A/C compressor clutch", "A/C compressor clutch"), new d1h(new x11("A/C compressor clutch", "A/C compressor clutch")), bitValue, false));
      bitValue = new kgg(61, 0, bitConverters.ydd);
      this.jcu_2.nc2(new i57(new x11("A/C indicator lamp", "A/C indicator lamp"), new d1h(new x11("A/C indicator lamp", "A/C indicator lamp")), bitValue, false));
      bitValue = new kgg(61, 1, bitConverters.ydd);
      this.jcu_2.nc2(new i57(new x11("Fresh air indicator lamp", "Fresh air indicator lamp"), new d1h(new x11("Fresh air indicator lamp", "Fresh air indicator lamp")), bitValue, false));
      bitValue = new kgg(61, 2, bitConverters.ydd);
      this.jcu_2.nc2(new i57(new x11("Rec. indicator lamp", "Rec. indicator lamp"), new d1h(new x11("Rec. indicator lamp", "Rec. indicator lamp")), bitValue, false));
      bitValue = new kgg(62, 0, bitConverters.ydd);
      this.jcu_2.nc2(new i57(new x11("Automatic fan control", "Automatic fan control"), new d1h(new x11("Automatic fan control", "Automatic fan control")), bitValue, false));
      bitValue = new kgg(62, 1, bitConverters.ydd);
      this.jcu_2.nc2(new i57(new x11("Automatic mode control", "Automatic mode control"), new d1h(new x11("Automatic mode control", "Automatic mode control")), bitValue, false));
      bitValue = new kgg(62, 2, bitConverters.ydd);
      this.jcu_2.nc2(new i57(new x11("Automatic air refresh control", "Automatic air refresh control"), new d1h(new x11("Automatic air refresh control", "Automatic air refresh control")), bitValue, false));
      ika bitsFormat = ika.ydd;
      // The bit groups cover what the single-bit entries leave out: 60 (hex 3C) has named bits 0,
      // 1, 3 and 7, so this lists 6, 5, 4 and 2; 61 and 62 list 7 to 3 beside their named bits 0
      // to 2.
      this.jcu_2.nc2(new i57(new x11("Bits (3C)", "Bits (3C)"), bitsFormat, new phz(60, tuf.ydd(new int[]{6, 5, 4, 2})), false));
      this.jcu_2.nc2(new i57(new x11("Bits (3D)", "Bits (3D)"), bitsFormat, new phz(61, tuf.ydd(new int[]{7, 6, 5, 4, 3})), false));
      this.jcu_2.nc2(new i57(new x11("Bits (3E)", "Bits (3E)"), bitsFormat, new phz(62, tuf.ydd(new int[]{7, 6, 5, 4, 3})), false));
   }
}
