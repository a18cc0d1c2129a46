/*
 * Defines one data table entry whose constructor fills jcu_2 with rows: two voltages, a channel
 * count, ten resistances, seat position, two seat belts and an OCM occupant state. Each row pairs
 * a label with a field built from an xuh, mwa or cay value. The static block builds one instance,
 * and the constructor stores it in e6d.
 */
package pc;

public final class uw9 extends uxr {

    public static uw9 e6d;

    static {
        new uw9();
    }

    public uw9() {
        super(ihy.i3e, "38910-62J1", "38910-59JA", 8);
        // Each new instance overwrites e6d, so it holds the most recently built one, starting with
        // the one from the static block.
        uw9.e6d = this;

        c5m batteryVoltage = hak.g2i;
        // Scaled field with the first constructor argument 0 and unit "V". Sensor voltage below
        // uses 1 and a different factor.
        xuh batteryScale = new xuh(0, jme.ydd(elp.ydd, "V", "В"), 0.1568627450980392, 0.0);
        this.jcu_2.nc2(new i57(batteryVoltage.c8i, new d1h(batteryVoltage.jcu), batteryScale, false));
        c5m sensorVoltage = iji.g2i;
        xuh sensorScale = new xuh(1, new x11("V", "В"), 0.10588235294117647, 0.0);
        // The sensor row goes to jid.ydd along with jcu_2. The x11 it returns, built from
        // "Channels"/"Каналы", labels the channel count row that follows.
        x11 channels = jid.ydd(this.jcu_2,
                new i57(sensorVoltage.c8i, new d1h(sensorVoltage.jcu), sensorScale, false),
                "Channels", "Каналы");

        da0 labels = da0.e6d;
        x11 channelLabel = labels.ydd;
        yis.ydd.getClass();
        mwa channelCount = new mwa(2, channelLabel, 1, 0);
        this.jcu_2.nc2(new i57(channels, new d1h(channels), channelCount, false));

        yq8 resistances = yq8.u1a;
        // Positions run 3 to 10, then jump to 15 and 16. All ten share the ohm unit and factor set
        // in ydd(ak1, int).
        ydd(resistances.sos, 3);
        ydd(resistances.hyv, 4);
        ydd(resistances.mw3, 5);
        ydd(resistances.rlr, 6);
        ydd(resistances.ig8, 7);
        ydd(resistances.ozo, 8);
        ydd(resistances.jcv, 9);
        ydd(resistances.qdz, 10);
        ydd(resistances.u4w, 15);
        ydd(resistances.gl1, 16);

        x11 seatPosition = new x11(
                "Driver seat position",
                "Положение сидения водителя");
        tuf tuf = pc.tuf.g2i;
        f2w f2w = tuf.ydd;
        dns dns = pc.dns.ydd;
        x11 none = new x11("-", "-");
        ak1 noneState = new ak1(0, none);
        x11 forward = new x11("Forward", "Вперед");
        ak1 forwardState = new ak1(2, forward);
        x11 back = new x11("Back", "Назад");
        ak1 backState = new ak1(4, back);
        x11 malfunction = new x11("Malfunction", "Неисправность");
        ak1 malfunctionState = new ak1(8, malfunction);
        // State codes 0, 2, 4 and 8 map to none, forward, back and malfunction at position 20.
        cay seatPositionField = new cay(20,
                (mal) f2w.ydd(pc.tuf.ydd(new ak1[]{noneState, forwardState, backState, malfunctionState})));
        // Same chaining as above: the seat position row goes to jid.ydd, and the returned x11
        // labels the driver belt row. That row in turn yields the passenger belt label.
        x11 driverBelt = jid.ydd(this.jcu_2, new i57(seatPosition, new d1h(seatPosition), seatPositionField, false),
                "Driver seat belt", "Водительский ремень");
        cay driverBeltField = ydd(21);
        x11 passengerBelt = jid.ydd(this.jcu_2, new i57(driverBelt, new d1h(driverBelt), driverBeltField, false),
                "Passenger seat belt", "Пассажирский ремень");
        cay passengerBeltField = ydd(22);
        this.jcu_2.nc2(new i57(passengerBelt, new d1h(passengerBelt), passengerBeltField, false));

        f2w f2w2 = tuf.ydd;
        x11 x11 = new x11("-", "-");
        ak1 emptyState = new ak1(0, x11);
        x11 x12 = new x11("Vacant", "Свободно");
        ak1 vacantState = new ak1(2, x12);
        x11 x13 = new x11("Child", "Ребенок");
        ak1 childState = new ak1(4, x13);
        x11 x14 = new x11("Adult", "Взрослый");
        ak1 adultState = new ak1(16, x14);
        x11 x15 = new x11("Malfunction", "Неисправность");
        ak1 occupantMalfunction = new ak1(32, x15);
        // Occupant codes are 0, 2, 4, 16 and 32, so 8 is not among them, unlike the seat and belt
        // lists.
        cay occupantField = new cay(24, (mal) f2w2.ydd(pc.tuf.ydd(
                new ak1[]{emptyState, vacantState, childState, adultState, occupantMalfunction})));
        i5g rows = this.jcu_2;
        labels.getClass();
        rows.nc2(new i57(new x11("OCM", "OCM"), new d1h(new x11("OCM", "OCM")), occupantField, false));
    }

    /**
     * Adds one resistance row whose label and id come from the ak1's jcu and ydd.
     */
    public final void ydd(ak1 resistance, int offset) {
        xuh xuh = new xuh(offset, jme.ydd(elp.ydd, "ohm", "Ом"), 0.029411764705882353, 0.0);
        jcu_2.nc2(new i57((x11) resistance.jcu, new d1h(resistance.ydd), xuh, false));
    }

    /**
     * Builds a new seat-belt state field at the given position on every call, with codes 0, 2, 4
     * and 8. It is used for both belts, at 21 and 22.
     */
    public static cay ydd(int offset) {
        f2w mapper = tuf.g2i.ydd;
        dns numbers = dns.ydd;

        x11 x11 = z7k.ydd(da0.e6d, "-", "-");
        ak1 noneState = new ak1(0, x11);
        x11 x12 = new x11("Fasten", "Пристегнут");
        ak1 fastenState = new ak1(2, x12);
        x11 x13 = new x11("Unfasten", "Отстегнут");
        ak1 unfastenState = new ak1(4, x13);
        x11 x14 = new x11("Malfunction", "Неисправность");
        ak1 malfunctionState = new ak1(8, x14);
        return new cay(offset,
                (mal) mapper.ydd(tuf.ydd(new ak1[]{noneState, fastenState, unfastenState, malfunctionState})));
    }
}
