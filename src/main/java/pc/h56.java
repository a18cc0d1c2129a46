/*
 * Creates a single instance when the class loads. The constructor fills jcu_2 with a fixed,
 * ordered list of i57 entries: voltage, distance and reflection intensity for three lidar beams,
 * detecting distance, roll, pitch and yaw, then status and condition values. Each entry holds a
 * label, the same label wrapped in d1h, a descriptor and false. The descriptor type varies: f3f
 * takes a position, a unit and two numbers; mwa takes a position and labels.ydd; kgg takes a
 * position, a small index and a pair of choices; n0f takes a code table.
 */
package pc;

public final class h56 extends h2j {
    /**
     * Set by the constructor, so it holds the instance created by the static block.
     */
    public static h56 c8i;

    static {
        new h56();
    }

    public h56() {
        super(8);
        c8i = this;
        c5m voltageParameter = iji.g2i;
        // The voltage entry reuses the name and description held in iji.g2i. Its unit comes from
        // jme.ydd with the volt texts, and its factor is 0.1.
        jcu_2.nc2(new i57(voltageParameter.c8i, new d1h(voltageParameter.jcu), new xuh(0, jme.ydd(elp.ydd, "V", "В"), 0.1, 0.0), false));
        // In x11 unit labels the second text is a Cyrillic spelling. For the other labels both
        // texts are the same English words.
        f3f centerDistanceInfo = new f3f(10, new x11("mm", "мм"), 1.0, 0.0);
        da0 labels = da0.e6d;
        jcu_2.nc2(new i57(z7k.ydd(labels, "Lidar center beam distance", "Lidar center beam distance"), new d1h(new x11("Lidar center beam distance", "Lidar center beam distance")), centerDistanceInfo, false));
        f3f leftDistanceInfo = new f3f(12, new x11("mm", "мм"), 1.0, 0.0);
        jcu_2.nc2(new i57(new x11("Lidar left beam distance", "Lidar left beam distance"), new d1h(new x11("Lidar left beam distance", "Lidar left beam distance")), leftDistanceInfo, false));
        f3f rightDistanceInfo = new f3f(14, new x11("mm", "мм"), 1.0, 0.0);
        jcu_2.nc2(new i57(new x11("Lidar right beam distance", "Lidar right beam distance"), new d1h(new x11("Lidar right beam distance", "Lidar right beam distance")), rightDistanceInfo, false));
        // The three intensity entries use consecutive positions 16, 17 and 18, right after the
        // distances at 10, 12 and 14.
        mwa byteInfo = new mwa(16, labels.ydd, 1, 0);
        jcu_2.nc2(new i57(new x11("Lidar center beam reflection intensity", "Lidar center beam reflection intensity"), new d1h(new x11("Lidar center beam reflection intensity", "Lidar center beam reflection intensity")), byteInfo, false));
        mwa byteInfo2 = new mwa(17, labels.ydd, 1, 0);
        jcu_2.nc2(new i57(new x11("Lidar left beam reflection intensity", "Lidar left beam reflection intensity"), new d1h(new x11("Lidar left beam reflection intensity", "Lidar left beam reflection intensity")), byteInfo2, false));
        mwa byteInfo3 = new mwa(18, labels.ydd, 1, 0);
        jcu_2.nc2(new i57(new x11("Lidar right beam reflection intensity", "Lidar right beam reflection intensity"), new d1h(new x11("Lidar right beam reflection intensity", "Lidar right beam reflection intensity")), byteInfo3, false));
        // Detecting distance is the only entry here that uses metres, and its factor is 0.0625.
        f3f detectingDistanceInfo = new f3f(25, new x11("m", "м"), 0.0625, 0.0);
        jcu_2.nc2(new i57(new x11("Detecting distance", "Detecting distance"), new d1h(new x11("Detecting distance", "Detecting distance")), detectingDistanceInfo, false));
        // Roll, pitch and yaw share the unit from elp.c8i(), 0.001 and -32.768. They differ only
        // in position, 40, 42 and 44, two apart like the distance entries.
        f3f rollInfo = new f3f(40, elp.c8i(), 0.001, -32.768);
        jcu_2.nc2(new i57(new x11("Roll angle", "Roll angle"), new d1h(new x11("Roll angle", "Roll angle")), rollInfo, false));
        f3f pitchInfo = new f3f(42, elp.c8i(), 0.001, -32.768);
        jcu_2.nc2(new i57(new x11("Pitch angle", "Pitch angle"), new d1h(new x11("Pitch angle", "Pitch angle")), pitchInfo, false));
        f3f yawInfo = new f3f(44, elp.c8i(), 0.001, -32.768);
        jcu_2.nc2(new i57(new x11("Yaw angle", "Yaw angle"), new d1h(new x11("Yaw angle", "Yaw angle")), yawInfo, false));
        f1o states = f1o.oj4;
        // Several entries share position 80 and differ in the second argument: 1 and 2 use
        // states.ydd, while 7 uses states.red.
        kgg bitInfo = new kgg(80, 1, states.ydd);
        jcu_2.nc2(new i57(new x11("High beam assist inspection mode", "High beam assist inspection mode"), new d1h(new x11("High beam assist inspection mode", "High beam assist inspection mode")), bitInfo, false));
        kgg bitInfo2 = new kgg(80, 2, states.ydd);
        jcu_2.nc2(new i57(new x11("Aiming mode status", "Aiming mode status"), new d1h(new x11("Aiming mode status", "Aiming mode status")), bitInfo2, false));
        kgg bitInfo3 = new kgg(80, 7, states.red);
        jcu_2.nc2(new i57(new x11("Aiming completion status", "Aiming completion status"), new d1h(new x11("Aiming completion status", "Aiming completion status")), bitInfo3, false));
        // A new pair is built with states.ydd.jcu first and states.ydd.ydd second. A separate
        // instance of this pair is made for index 3 below.
        kgg bitInfo4 = new kgg(81, 2, new ak1(states.ydd.jcu, states.ydd.ydd));
        jcu_2.nc2(new i57(new x11("Lane departure warning system", "Lane departure warning system"), new d1h(new x11("Lane departure warning system", "Lane departure warning system")), bitInfo4, false));
        kgg bitInfo5 = new kgg(81, 3, new ak1(states.ydd.jcu, states.ydd.ydd));
        jcu_2.nc2(new i57(new x11("Dual sensor brake support system", "Dual sensor brake support system"), new d1h(new x11("Dual sensor brake support system", "Dual sensor brake support system")), bitInfo5, false));
        dns dnsInstance = dns.ydd;
        tuf lists = tuf.g2i;
        x11 hiBeam = new x11("Hi Beam", "Hi Beam");
        // This entry has its own two choices, "Low beam" and "Hi Beam", instead of one of the
        // shared state pairs.
        kgg bitInfo6 = new kgg(83, 3, new ak1(new x11("Low beam", "Low beam"), hiBeam));
        jcu_2.nc2(new i57(new x11("High beam assist recommendation", "High beam assist recommendation"), new d1h(new x11("High beam assist recommendation", "High beam assist recommendation")), bitInfo6, false));
        kgg bitInfo7 = new kgg(83, 6, states.ydd);
        jcu_2.nc2(new i57(new x11("Running compensation status", "Running compensation status"), new d1h(new x11("Running compensation status", "Running compensation status")), bitInfo7, false));
        kgg bitInfo8 = new kgg(83, 7, states.red);
        jcu_2.nc2(new i57(new x11("Running compensation complete status", "Running compensation complete status"), new d1h(new x11("Running compensation complete status", "Running compensation complete status")), bitInfo8, false));
        f2w converter = lists.ydd;
        x11 okLabel = new x11("OK", "OK");
        Integer num = 0;
        ak1 codeOk = new ak1(num, okLabel);
        x11 ng1Label = new x11("NG1", "NG1");
        Integer num2 = 1;
        ak1 codeNg1 = new ak1(num2, ng1Label);
        x11 ng2Label = new x11("NG2", "NG2");
        Integer num3 = 2;
        ak1 codeNg2 = new ak1(num3, ng2Label);
        x11 ng3Label = new x11("NG3", "NG3");
        Integer num4 = 3;
        ak1 codeNg3 = new ak1(num4, ng3Label);
        // The codes 0 to 3 map to OK, NG1, NG2 and NG3. The array goes through tuf.ydd and then
        // the converter, and the result is cast to mal for n0f.
        mal conditionCodes = (mal) converter.ydd(tuf.ydd(new ak1[]{codeOk, codeNg1, codeNg2, codeNg3}));
        // The camera condition entry at position 84 takes the int array {3, 2} together with the
        // code table.
        n0f cameraConditionInfo = new n0f(84, new int[]{3, 2}, conditionCodes);
        // This entry is added through jid.ydd instead of jcu_2.nc2. The label that jid.ydd returns
        // becomes the first choice of the pair below.
        x11 ngLabel = jid.ydd(jcu_2, new i57(new x11("Camera condition", "Camera condition"), new d1h(new x11("Camera condition", "Camera condition")), cameraConditionInfo, false), "NG", "NG");
        // One pair object is shared by the three condition entries at position 84, indices 5, 6
        // and 7.
        ak1 ngOk = new ak1(ngLabel, new x11("OK", "OK"));
        kgg bitInfo9 = new kgg(84, 5, ngOk);
        jcu_2.nc2(new i57(new x11("Lidar condition", "Lidar condition"), new d1h(new x11("Lidar condition", "Lidar condition")), bitInfo9, false));
        kgg bitInfo10 = new kgg(84, 6, ngOk);
        jcu_2.nc2(new i57(new x11("Temperature condition", "Temperature condition"), new d1h(new x11("Temperature condition", "Temperature condition")), bitInfo10, false));
        kgg bitInfo11 = new kgg(84, 7, ngOk);
        jcu_2.nc2(new i57(new x11("Voltage condition", "Voltage condition"), new d1h(new x11("Voltage condition", "Voltage condition")), bitInfo11, false));
    }
}
