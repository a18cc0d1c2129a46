/*
 * Builds one f3u when the class loads, and its constructor fills jcu_2 with i57 entries. Each
 * entry pairs an English/Russian x11 label, a d1h and a code object: cay with enumerated labels
 * for switch positions, xuh for temperatures and voltages, fbp for fan voltage, kgg for single
 * flags and n0f for the air-intake display. Every jid.ydd call gets jcu_2 plus an i57 and returns
 * an x11 that the next entry wraps in its d1h, so entries form chains and the block order matters.
 * Each chain ends with a plain jcu_2.nc2 call whose result is not reused.
 */
package pc;

public final class f3u extends h2j {
    public static f3u c8i;

    // The constructor stores the created instance in c8i.
    static {
        new f3u();
    }

    public f3u() {
        super(8);
        // c8i is set before e6d() and the rest of setup run, so it already points at this object
        // while construction is still in progress.
        c8i = this;
        e6d();
        tuf tufInstance = tuf.g2i;
        f2w integerFactory = tufInstance.ydd;
        // Codes 0 and 22 are the "Min" and "Max" ends; codes 1 to 21 step by 0.5°C from 18°C, so
        // code 5 reads 18 + 0.5 × (5 − 1) = 20°C.
        ak1 min = new ak1(0, "Min");
        ak1 t18 = new ak1(1, "18°C");
        ak1 t185 = new ak1(2, "18.5°C");
        ak1 t19 = new ak1(3, "19°C");
        ak1 t195 = new ak1(4, "19.5°C");
        ak1 t20 = new ak1(5, "20°C");
        ak1 t205 = new ak1(6, "20.5°C");
        ak1 t21 = new ak1(7, "21°C");
        ak1 t215 = new ak1(8, "21.5°C");
        ak1 t22 = new ak1(9, "22°C");
        ak1 t225 = new ak1(10, "22.5°C");
        ak1 t23 = new ak1(11, "23°C");
        ak1 t235 = new ak1(12, "23.5°C");
        ak1 t24 = new ak1(13, "24°C");
        ak1 t245 = new ak1(14, "24.5°C");
        ak1 t25 = new ak1(15, "25°C");
        ak1 t255 = new ak1(16, "25.5°C");
        ak1 t26 = new ak1(17, "26°C");
        ak1 t265 = new ak1(18, "26.5°C");
        ak1 t27 = new ak1(19, "27°C");
        ak1 t275 = new ak1(20, "27.5°C");
        ak1 t28 = new ak1(21, "28°C");
        ak1 max = new ak1(22, "Max");
        // The array is in code order 0 to 22, and the built list is cast to mal before cay uses
        // it.
        mal temp = (mal) integerFactory.ydd(tuf.ydd(new ak1[]{
                min, t18, t185, t19, t195, t20, t205, t21, t215, t22,
                t225, t23, t235, t24, t245, t25, t255, t26, t265, t27, t275, t28, max
        }));
        x11 heatReq = new x11("Temp. control", "Управление");
        x11 heatSw = new x11("Temperature control switch", "Переключатель выставленной температуры");
        cay heatCode = new cay(7, temp.g2i(new k16()));
        x11 heaterSignal = jid.ydd(jcu_2, new i57(heatSw, new d1h(heatReq), heatCode, false), "Cabin", "Салон");

        x11 cabinTemp = new x11("Cabin temperature", "Температура в салоне");
        // The cabin, outside, evaporator and sun xuh codes share the unit from elp.jcu() and
        // differ only in their first argument (8 to 11) and their two numeric arguments.
        xuh cabinCode = new xuh(8, elp.jcu(), 0.25, -6.5);
        x11 cabinSignal = jid.ydd(jcu_2, new i57(cabinTemp, new d1h(heaterSignal), cabinCode, false), "Outside", "Наружн.");

        x11 outsideTemp = new x11("Outside air temperature", "Температура наружного воздуха");
        xuh outsideCode = new xuh(9, elp.jcu(), 0.35, -23.3);
        x11 outsideSignal = jid.ydd(jcu_2, new i57(outsideTemp, new d1h(cabinSignal), outsideCode, false), "Evaporator", "Испаритель");

        x11 evapTemp = new x11("Evaporator temperature", "Температура испарителя");
        xuh evapCode = new xuh(10, elp.jcu(), 0.35, -29.7);
        // Its d1h wraps outsideSignal, and the return value of nc2 is dropped, so the evaporator
        // entry ends the first chain.
        jcu_2.nc2(new i57(evapTemp, new d1h(outsideSignal), evapCode, false));

        // Rather than a new x11, the sun-load entry takes its label and its d1h argument from the
        // pair yq8.u1a.jcu, and so starts a fresh chain.
        ak1 pair = yq8.u1a.jcu;
        xuh sunCode = new xuh(11, elp.jcu(), 0.35, 1.3);
        x11 sunSignal = jid.ydd(jcu_2, new i57((x11) pair.jcu, new d1h(pair.ydd), sunCode, false), "Sun load", "Освещенность");

        x11 wkm2 = new x11("W/m²", "Вт/м²");
        xuh wkm2Code = new xuh(12, wkm2, 17.439999999999998, 0.0);
        // sunSignal serves as both label and d1h argument here, a pattern that the flag entries
        // below repeat with their own predecessors.
        x11 sun2Signal = jid.ydd(jcu_2, new i57(sunSignal, new d1h(sunSignal), wkm2Code, false), "Mode", "Режим");

        x11 modeReq = new x11("Mode control switch", "Переключатель выбора режима");
        f2w modeItems = tufInstance.ydd;
        // Mode codes 0 to 5 map in array order, and vmf.ydd wraps the list before cay receives it.
        ak1 m0 = new ak1(0, "Auto");
        ak1 m1 = new ak1(1, "Vent");
        ak1 m2 = new ak1(2, "Bi-Level");
        ak1 m3 = new ak1(3, "Foot");
        ak1 m4 = new ak1(4, "Def/Foot");
        ak1 m5 = new ak1(5, "Def");
        cay modeCode = new cay(15, vmf.ydd((mal) modeItems.ydd(tuf.ydd(new ak1[]{m0, m1, m2, m3, m4, m5}))));
        x11 modeSignal = jid.ydd(jcu_2, new i57(modeReq, new d1h(sun2Signal), modeCode, false), "Fan", "Вентилятор");

        x11 fanReq = new x11("Fan speed control switch", "Переключатель выбора скорости вентилятора");
        f2w fanItems = tufInstance.ydd;
        ak1 f0 = new ak1(0, "Off");
        ak1 f1 = new ak1(1, "Auto");
        // Code 2 reads "1", so for codes 2 to 9 the shown speed is the code minus 1; for example,
        // code 5 reads "4".
        ak1 f2 = new ak1(2, "1");
        ak1 f3 = new ak1(3, "2");
        ak1 f4 = new ak1(4, "3");
        ak1 f5 = new ak1(5, "4");
        ak1 f6 = new ak1(6, "5");
        ak1 f7 = new ak1(7, "6");
        ak1 f8 = new ak1(8, "7");
        ak1 f9 = new ak1(9, "8");
        cay fanCode = new cay(16, vmf.ydd((mal) fanItems.ydd(tuf.ydd(new ak1[]{f0, f1, f2, f3, f4, f5, f6, f7, f8, f9}))));
        x11 fanSignal = jid.ydd(jcu_2, new i57(fanReq, new d1h(modeSignal), fanCode, false), "Fan (desired)", "Вентилятор (цель)");

        x11 fanVolt = new x11("Fan desired voltage", "Целевое напряжение вентилятора обдува");
        // fbp is built with no arguments, unlike every other code object in this constructor.
        fbp fanVoltCode = new fbp();
        x11 fanSignal2 = jid.ydd(jcu_2, new i57(fanVolt, new d1h(fanSignal), fanVoltCode, false), "Mix", "Смесь");

        x11 airMix = new x11("Air mix position sensor", "Датчик положения (смесь воздуха)");
        xuh airMixCode = new xuh(20, new x11("V", "В"), -0.015, 4.42);
        x11 mixSignal = jid.ydd(jcu_2, new i57(airMix, new d1h(fanSignal2), airMixCode, false), "Mode", "Режим");

        x11 modePos = new x11("Mode position sensor", "Датчик положения (режимы))");
        xuh modeCodePos = new xuh(21, new x11("V", "В"), -0.015, 4.42);
        x11 modeSignal2 = jid.ydd(jcu_2, new i57(modePos, new d1h(mixSignal), modeCodePos, false), "A/C ctrl.", "A/C управ.");

        x11 acCtrl = new x11("A/C control signal", "Сигнал управления A/C");
        f1o flagFormat = f1o.oj4;
        // The three kgg codes on 25 differ only in their second argument (0, 1 and 3), and all use
        // flagFormat.ydd.
        kgg blowerFan = new kgg(25, 0, flagFormat.ydd);
        x11 blowerFan2 = jid.ydd(jcu_2, new i57(acCtrl, new d1h(modeSignal2), blowerFan, false), "Blower fan load", "Нагрузка для вентилятора обдува");

        kgg rearDef = new kgg(25, 1, flagFormat.ydd);
        x11 rearSignal = jid.ydd(jcu_2, new i57(blowerFan2, new d1h(blowerFan2), rearDef, false), "Rear defogger", "Обогрев заднего стекла");

        kgg airIntake = new kgg(25, 3, flagFormat.ydd);
        x11 airIntake2 = jid.ydd(jcu_2, new i57(rearSignal, new d1h(rearSignal), airIntake, false), "Air intake mode", "Режим поступления воздуха");

        // blinkMask goes to n0f unchanged; of the four labels, codes 2 and 3 both read "REC".
        int[] blinkMask = new int[]{2, 1};
        f2w blinkItems = tufInstance.ydd;
        ak1 b0 = new ak1(0, new x11("MIX", "Смесь"));
        ak1 b1 = new ak1(1, new x11("FRE", "Свежий"));
        ak1 b2 = new ak1(2, new x11("REC", "Рециркуляция"));
        ak1 b3 = new ak1(3, new x11("REC", "Рециркуляция"));
        n0f blinkKey = new n0f(26, blinkMask, (mal) blinkItems.ydd(tuf.ydd(new ak1[]{b0, b1, b2, b3})));
        x11 acStored = jid.ydd(jcu_2, new i57(airIntake2, new d1h(airIntake2), blinkKey, false), "A/C indicator light", "Индикатор включенного A/C");

        // The four indicator kgg codes share 27 and use second arguments 0 to 3 in order.
        kgg packet1 = new kgg(27, 0, flagFormat.ydd);
        x11 packet1Link = jid.ydd(jcu_2, new i57(acStored, new d1h(acStored), packet1, false), "FRE indicator light", "Инидкатор FRE (свежий воздух)");

        kgg packet2 = new kgg(27, 1, flagFormat.ydd);
        x11 packet2Link = jid.ydd(jcu_2, new i57(packet1Link, new d1h(packet1Link), packet2, false), "REC indicator light", "Инидкатор REC (рециркуляция)");

        kgg packet3 = new kgg(27, 2, flagFormat.ydd);
        x11 packet3Link = jid.ydd(jcu_2, new i57(packet2Link, new d1h(packet2Link), packet3, false), "Rear DEF indicator lamp", "Индикатор обогрева заднего стекла");

        kgg packet4 = new kgg(27, 3, flagFormat.ydd);
        jcu_2.nc2(new i57(packet3Link, new d1h(packet3Link), packet4, false));
    }
}
