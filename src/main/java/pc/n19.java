/*
 * Builds one shared configuration object whose constructor adds a fixed sequence of entries to the
 * inherited collection jcu_2 through nc2, in the order written. Each entry is an i57 made of a
 * display label, a d1h-wrapped label, a reader object (khk, cay, mwa, xuh or kgg) whose first
 * argument is an integer, and false, which every entry in this file passes. The static initializer
 * runs the constructor once at class initialization, and the constructor stores the instance in
 * e6d.
 */
package pc;

public final class n19 extends uxr {

    /**
     * Assigned by the constructor, so it always holds the most recently constructed instance. It
     * is non-null once the class is initialized.
     */
    public static n19 e6d;

    static {
        new n19();
    }

    public n19() {
        // The superclass receives the same text twice plus the value 8. jcu_2, filled below, is
        // inherited and must already exist when super returns.
        super(smf.wbv, "39530-61M0", "39530-61M0", 8);
        e6d = this;
        tuf tufVar = tuf.g2i;
        i5g i5gVar = this.jcu_2;
        khk driverSwitch = new khk(7);
        // da0.e6d is read once and reused. The repeated da0Var.getClass() calls below discard
        // their result and only throw NullPointerException if it is null.
        da0 da0Var = da0.e6d;
        // Only this first entry builds its label through z7k.ydd with da0Var. The others construct
        // x11 labels directly, with the English text in both slots.
        i5gVar.nc2(new i57(z7k.ydd(da0Var, "Temperature switch (driver)", "Temperature switch (driver)"),
                new d1h(new x11("Temperature switch (driver)", "Temperature switch (driver)")), driverSwitch, false));
        khk passengerSwitch = new khk(13);
        i5g i5gVar2 = this.jcu_2;
        da0Var.getClass();
        i5gVar2.nc2(new i57(new x11("Temperature switch (passenger)", "Temperature switch (passenger)"),
                new d1h(new x11("Temperature switch (passenger)", "Temperature switch (passenger)")), passengerSwitch, false));
        // The mode choices are ak1 pairs of an integer code and a name (0 Face, 2 B/L, 4 Foot, 6,
        // 8, 32 Auto), converted by tufVar.ydd.ydd. The cast throws ClassCastException if
        // something other than a mal comes back.
        mal modeValues = (mal) tufVar.ydd.ydd(tuf.ydd(new ak1[]{new ak1(0, "Face"), new ak1(2, "B/L"), new ak1(4, "Foot"), new ak1(6, "De-fogger, foot"), new ak1(8, "Def"), new ak1(32, "Auto")}));
        da0Var.getClass();
        cay cayVar = new cay(8, vmf.ydd(modeValues));
        i5g i5gVar3 = this.jcu_2;
        da0Var.getClass();
        i5gVar3.nc2(new i57(new x11("Mode switch", "Mode switch"), new d1h(new x11("Mode switch", "Mode switch")), cayVar, false));
        x11 fanUnit = da0Var.ydd;
        yis.ydd.getClass();
        mwa mwaVar = new mwa(9, fanUnit, 1, 0);
        i5g i5gVar4 = this.jcu_2;
        da0Var.getClass();
        i5gVar4.nc2(new i57(new x11("Fan switch", "Fan switch"), new d1h(new x11("Fan switch", "Fan switch")), mwaVar, false));
        // Built the same way as the mode list, with three codes: 0 Rec, 2 Fresh, 32 Auto.
        cay cayVar2 = new cay(10, vmf.ydd((mal) tufVar.ydd.ydd(tuf.ydd(new ak1[]{new ak1(0, "Rec"), new ak1(2, "Fresh"), new ak1(32, "Auto")}))));
        i5g i5gVar5 = this.jcu_2;
        da0Var.getClass();
        i5gVar5.nc2(new i57(new x11("Air intake switch", "Air intake switch"), new d1h(new x11("Air intake switch", "Air intake switch")), cayVar2, false));
        // Engine and vehicle speed reuse the label (c8i) and d1h content (jcu) of shared c5m
        // descriptors, so changing those descriptors changes these entries too.
        c5m engineSpeed = b3c.g2i;
        xuh xuhVar = new xuh(14, jme.ydd(elp.ydd, "rpm", "об/мин"), 32.0d, 0.0d);
        this.jcu_2.nc2(new i57(engineSpeed.c8i, new d1h(engineSpeed.jcu), xuhVar, false));
        c5m vehicleSpeed = rxo.g2i;
        mwa mwaVar2 = new mwa(15, new x11("km/h", "км/ч"), 1, 0);
        this.jcu_2.nc2(new i57(vehicleSpeed.c8i, new d1h(vehicleSpeed.jcu), mwaVar2, false));
        // The jcu of this ak1 is cast to x11 for the label and throws ClassCastException if it
        // holds another type.
        ak1 tempParam = yq8.u1a.jcu;
        mwa mwaVar3 = new mwa(16, elp.jcu(), 1, -40);
        this.jcu_2.nc2(new i57((x11) tempParam.jcu, new d1h(tempParam.ydd), mwaVar3, false));
        // Temperature entries share the elp.jcu() unit and -40 as last argument. Those at 22, 23
        // and 25 use xuh with 0.5, while the one at 16 uses mwa with 1.
        xuh xuhVar2 = new xuh(22, elp.jcu(), 0.5d, -40.0d);
        i5g i5gVar6 = this.jcu_2;
        da0Var.getClass();
        i5gVar6.nc2(new i57(new x11("Outside air temperature", "Outside air temperature"), new d1h(new x11("Outside air temperature", "Outside air temperature")), xuhVar2, false));
        xuh xuhVar3 = new xuh(23, elp.jcu(), 0.5d, -40.0d);
        i5g i5gVar7 = this.jcu_2;
        da0Var.getClass();
        i5gVar7.nc2(new i57(new x11("Cabin air temperature", "Cabin air temperature"), new d1h(new x11("Cabin air temperature", "Cabin air temperature")), xuhVar3, false));
        xuh xuhVar4 = new xuh(24, new x11("W/m²", "Вт/м²"), 5.0d, 0.0d);
        i5g i5gVar8 = this.jcu_2;
        da0Var.getClass();
        i5gVar8.nc2(new i57(new x11("Sun load sensor", "Sun load sensor"), new d1h(new x11("Sun load sensor", "Sun load sensor")), xuhVar4, false));
        xuh xuhVar5 = new xuh(25, elp.jcu(), 0.5d, -40.0d);
        i5g i5gVar9 = this.jcu_2;
        da0Var.getClass();
        i5gVar9.nc2(new i57(new x11("Evaporator temperature", "Evaporator temperature"), new d1h(new x11("Evaporator temperature", "Evaporator temperature")), xuhVar5, false));
        xuh xuhVar6 = new xuh(26, new x11("kPa", "кПа"), 14.0d, 0.0d);
        i5g i5gVar10 = this.jcu_2;
        da0Var.getClass();
        i5gVar10.nc2(new i57(new x11("Refrigerant pressure", "Refrigerant pressure"), new d1h(new x11("Refrigerant pressure", "Refrigerant pressure")), xuhVar6, false));
        // The four position-sensor entries (33, 35, 39, 45) share the "V" unit and this factor
        // argument. Only the fan voltage at 49 uses 0.1.
        xuh xuhVar7 = new xuh(33, new x11("V", "В"), 0.019999999999999997d, 0.0d);
        i5g i5gVar11 = this.jcu_2;
        da0Var.getClass();
        i5gVar11.nc2(new i57(new x11("Air mix position sensor (Driver)", "Air mix position sensor (Driver)"), new d1h(new x11("Air mix position sensor (Driver)", "Air mix position sensor (Driver)")), xuhVar7, false));
        xuh xuhVar8 = new xuh(35, new x11("V", "В"), 0.019999999999999997d, 0.0d);
        i5g i5gVar12 = this.jcu_2;
        da0Var.getClass();
        i5gVar12.nc2(new i57(new x11("Air mix position sensor (Passenger)", "Air mix position sensor (Passenger)"), new d1h(new x11("Air mix position sensor (Passenger)", "Air mix position sensor (Passenger)")), xuhVar8, false));
        xuh xuhVar9 = new xuh(39, new x11("V", "В"), 0.019999999999999997d, 0.0d);
        i5g i5gVar13 = this.jcu_2;
        da0Var.getClass();
        i5gVar13.nc2(new i57(new x11("Mode position sensor", "Mode position sensor"), new d1h(new x11("Mode position sensor", "Mode position sensor")), xuhVar9, false));
        xuh xuhVar10 = new xuh(45, new x11("V", "В"), 0.019999999999999997d, 0.0d);
        i5g i5gVar14 = this.jcu_2;
        da0Var.getClass();
        i5gVar14.nc2(new i57(new x11("Fresh air position sensor", "Fresh air position sensor"), new d1h(new x11("Fresh air position sensor", "Fresh air position sensor")), xuhVar10, false));
        xuh xuhVar11 = new xuh(49, new x11("V", "В"), 0.1d, 0.0d);
        i5g i5gVar15 = this.jcu_2;
        da0Var.getClass();
        i5gVar15.nc2(new i57(new x11("Fan desired voltage", "Fan desired voltage"), new d1h(new x11("Fan desired voltage", "Fan desired voltage")), xuhVar11, false));
        // The five kgg entries below share first argument 60 and source f1o.oj4.ydd. Only the
        // second argument (0, 1, 2, 3, 6) tells them apart.
        gu9.ydd.getClass();
        kgg kggVar = new kgg(60, 0, f1o.oj4.ydd);
        i5g i5gVar16 = this.jcu_2;
        da0Var.getClass();
        i5gVar16.nc2(new i57(new x11("A/C cont. signal", "A/C cont. signal"), new d1h(new x11("A/C cont. signal", "A/C cont. signal")), kggVar, false));
        kgg kggVar2 = new kgg(60, 1, f1o.oj4.ydd);
        i5g i5gVar17 = this.jcu_2;
        da0Var.getClass();
        i5gVar17.nc2(new i57(new x11("Blower load signal", "Blower load signal"), new d1h(new x11("Blower load signal", "Blower load signal")), kggVar2, false));
        kgg kggVar3 = new kgg(60, 2, f1o.oj4.ydd);
        i5g i5gVar18 = this.jcu_2;
        da0Var.getClass();
        i5gVar18.nc2(new i57(new x11("Rear defogger indicator signal", "Rear defogger indicator signal"), new d1h(new x11("Rear defogger indicator signal", "Rear defogger indicator signal")), kggVar3, false));
        kgg kggVar4 = new kgg(60, 3, f1o.oj4.ydd);
        i5g i5gVar19 = this.jcu_2;
        da0Var.getClass();
        i5gVar19.nc2(new i57(new x11("A/C compressor clutch", "A/C compressor clutch"), new d1h(new x11("A/C compressor clutch", "A/C compressor clutch")), kggVar4, false));
        kgg kggVar5 = new kgg(60, 6, f1o.oj4.ydd);
        i5g i5gVar20 = this.jcu_2;
        da0Var.getClass();
        i5gVar20.nc2(new i57(new x11("Engine run request", "Engine run request"), new d1h(new x11("Engine run request", "Engine run request")), kggVar5, false));
    }
}
