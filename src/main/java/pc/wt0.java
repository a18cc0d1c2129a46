/*
 * Builds a fixed catalogue of readings, each an i57 pairing an x11 label, a d1h-wrapped second
 * label and a value converter, and hands each to the inherited jcu_2 through nc2 or jid.ydd. One
 * xwr instance supplies most converters and is also wrapped as c8i, which g2i() returns, so the
 * catalogue and that accessor share one source. Each construction stores the new object in the
 * static g2i, and the static initializer creates one when the class loads. The static ydd(int,int)
 * builds the label pair for numbered bank and sensor entries.
 */
package pc;

public final class wt0 extends h2j {

	/**
	 * Overwritten by every constructor call, so it refers to the most recently built instance;
	 * once class initialization completes it is non-null.
	 */
	public static wt0 g2i;

	/**
	 * Wraps the same xwr whose fields and wrappers feed the converters below; g2i() returns this
	 * same object on every call.
	 */
	public final d1h c8i;

	static {
		// The new instance is not kept here; it stays reachable through the static g2i that the
		// constructor assigns.
		new wt0();
	}

	public wt0() {
		super(0);
		// Assigned before any step below runs, so code reached from those steps that reads wt0.g2i
		// already sees this object, even while c8i is still unset.
		wt0.g2i = this;
		// Shared source: later converters are either its fields or objects built around it (qt,
		// yol, v05, v9s), so all of them read this one instance.
		xwr source = new xwr();
		c8i = new d1h(source);
		e6d();
		x11 mil = new x11("A: MIL", "A: Лампочка (индикатор ошибки)");
		// jid.ydd takes an entry plus a pair of strings and returns an x11 that the code uses to
		// label the following entry, so mil labels the first entry, dtc_count the second and tests
		// the third.
		x11 dtc_count = jid
				.ydd(
						jcu_2,
						new i57(
								mil,
								new d1h(mil),
								new y7y(),
								false),
						"A: Number of DTC",
						"A: Ошибки DTC");
		x11 tests = jid.ydd(jcu_2, new i57(dtc_count, new d1h(dtc_count), new ej7(), false),
				"BCD: Incomplete tests", "BCD: Непройденные тесты");
		jcu_2.nc2(new i57(tests, new d1h(tests), new fw1(), false));
		yq8 pids = yq8.u1a;
		ak1 entry = yq8.ydd(new d1h(1));
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.rk2, false));
		entry = yq8.ydd(new d1h(Integer.valueOf(2)));
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.jr8, false));
		jcu_2.nc2(new i57(
				new x11("Calculated engine load", "Расчетная нагрузка на двигатель"),
				new d1h(new x11("Engine load", "Нагрузка")),
				new xuh(13,
						elp.wbv(),
						0.39215686274509803, 0.0),
				false));
		// From here, labels also come from fields of the shared yq8.u1a table, not only from yq8's
		// static factories.
		entry = pids.jcu;
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.g2i, false));
		// The factories wbv, g2i and e6d run once per bank: Bank 1 pairs with source.wbv, e6d and
		// zom, Bank 2 with rxu, i3e and g1s.
		entry = yq8.wbv(new d1h(new x11("Bank 1", "банк 1")));
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.wbv, false));
		entry = yq8.g2i(new d1h(new x11("Bank 1", "банк 1")));
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.e6d, false));
		entry = yq8.e6d(new d1h(new x11("Bank 1", "банк 1")));
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.zom, false));
		entry = yq8.wbv(new d1h(new x11("Bank 2", "банк 2")));
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.rxu, false));
		entry = yq8.g2i(new d1h(new x11("Bank 2", "банк 2")));
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.i3e, false));
		entry = yq8.e6d(new d1h(new x11("Bank 2", "банк 2")));
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.g1s, false));
		entry = pids.wzq;
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.wzq, false));
		entry = pids.ye9;
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), new qt(source), false));
		// c5m groups give the label directly as c8i without a cast and wrap jcu for the second
		// label.
		c5m group = b3c.g2i;
		jcu_2.nc2(new i57(group.c8i, new d1h(group.jcu), source.ye9, false));
		group = rxo.g2i;
		jcu_2.nc2(new i57(group.c8i, new d1h(group.jcu), source.k2y, false));
		entry = pids.red;
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.vb5, false));
		entry = pids.c8i;
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.dix, false));
		entry = pids.i3e;
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.red, false));
		entry = pids.e6d;
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.x4m, false));
		// Calls follow the order (1,1), (2,1), (1,2), (2,2), giving B1S1, B2S1, B1S2 and B2S2
		// paired with source.evo, dgb, gix and sos.
		entry = ydd(1, 1);
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.evo, false));
		entry = ydd(2, 1);
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.dgb, false));
		entry = ydd(1, 2);
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.gix, false));
		entry = ydd(2, 2);
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.sos, false));
		// The label comes from z7k.ydd rather than a plain x11; 7.8431372549019605 equals
		// 2000/255.
		jcu_2.nc2(new i57(
				z7k.ydd(da0.e6d, "Desired idle speed",
						"Desired idle speed"), new d1h(new x11(
						"Desired idle speed", "Desired idle speed")), new xuh(35,
						new x11("rpm", "об/мин"), 7.8431372549019605, 0.0),
				false));
		// 0.0196078431372549 equals 5/255, so 255 times it gives 5.0.
		jcu_2.nc2(new i57(new x11(
				"Throttle sensor output voltage",
				"Throttle sensor output voltage"), new d1h(new x11(
				"Throttle sensor output voltage", "Throttle sensor output voltage")),
				new xuh(36, new x11("V", "В"), 0.0196078431372549, 0.0),
				false));
		entry = yq8.jcu(new d1h(new x11("Cyl. 1, Bank 1", "Cyl. 1, Bank 1")));
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.ngh, false));
		entry = yq8.jcu(new d1h(new x11("Cyl. 1, Bank 2", "Cyl. 1, Bank 2")));
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.r8r, false));
		entry = pids.dix;
		// The same pids.dix label pair heads three entries that differ only in converter: yol, v05
		// and v9s, each built around source.
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), new yol(source), false));
		entry = pids.dix;
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), new v05(source), false));
		entry = pids.dix;
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), new v9s(source), false));
		entry = pids.wbv;
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.nc2, false));
		entry = pids.wbv;
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.oj4, false));
		jcu_2.nc2(new i57(new x11("IAC actuator position",
				"IAC actuator position"), new d1h(new x11(
				"IAC actuator position", "IAC actuator position")), new xuh(42,
				elp.wbv(), 0.39215686274509803, 0.0),
				false));
		// Uses f3f instead of xuh, with factor 1.0 and offset 0.0.
		jcu_2.nc2(new i57(new x11("Calculated IAC flow",
				"Calculated IAC flow"), new d1h(new x11("Calculated IAC flow",
				"Calculated IAC flow")), new f3f(43,
				new x11("L/min", "Л/мин"), 1.0, 0.0), false));
		group = iji.g2i;
		jcu_2.nc2(new i57(group.c8i, new d1h(group.jcu), source.dei, false));
		jcu_2.nc2(new i57(new x11(
				"EVAP purge flow duty", "EVAP purge flow duty"), new d1h(new x11(
				"EVAP purge flow duty", "EVAP purge flow duty")), new xuh(50,
				elp.wbv(), 0.39215686274509803, 0.0),
				false));
		entry = pids.k2y;
		jcu_2.nc2(new i57((x11) entry.jcu, new d1h(entry.ydd), source.u4w, false));
		// The only xuh entry here with a non-zero offset, -10.0; 0.078125 equals 1/12.8.
		jcu_2.nc2(new i57(new x11(
				"Fuel tank differential pressure", "Fuel tank differential pressure"),
				new d1h(
						new x11("Fuel tank differential pressure", "Fuel tank differential pressure")),
				new xuh(53, new x11("kPa", "кПа"), 0.078125, -10.0),
				false));
		jcu_2.nc2(new i57(new x11(
				"EGR stepping flow duty", "EGR stepping flow duty"), new d1h(new x11(
				"EGR stepping flow duty", "EGR stepping flow duty")), new xuh(54,
				elp.wbv(), 0.39215686274509803, 0.0),
				false));

		// Same chaining as above: the returned temp labels the next kgg entry, and pump labels the
		// one after it.
		x11 temp = jid.ydd(jcu_2,
				new i57(new x11("EVAP Fuel vapor temperature",
						"EVAP Fuel vapor temperature"),
						new d1h(new x11("EVAP Fuel vapor temperature",
								"EVAP Fuel vapor temperature")),
						new mwa(56, elp.jcu(), 1, -40), false),
				"Radiator fan", "Вентилятор радиатора");
		// Most flag entries reuse states.ydd as their pair of value labels, Fuel tank pressure
		// control uses states.g2i, and the rest build their own ak1.
		f1o states = f1o.oj4;
		// Across all kgg entries the first argument runs from 65 to 69 and the second from 0 to 7,
		// and no (first, second) pair repeats.
		x11 pump = jid
				.ydd(
						jcu_2,
						new i57(
								temp,
								new d1h(temp),
								new kgg(65, 0, states.ydd),
								false),
						"Fuel pump", "Топливный насос");
		jcu_2.nc2(new i57(
				pump,
				new d1h(pump),
				new kgg(65, 1, states.ydd),
				false));

		x11 vapor = new x11("EVAP canister", "EVAP canister");
		// Supplies its own two-label ak1 instead of a pair from states.
		jcu_2.nc2(new i57(
				vapor,
				new d1h(vapor),
				new kgg(65, 4, new ak1(
						new x11("On (Close)", "On (Close)"), new x11(
								"Off (Open)", "Off (Open)"))),
				false));

		x11 prs_tank = new x11("Fuel tank pressure control",
				"Fuel tank pressure control");
		jcu_2.nc2(new i57(
				prs_tank,
				new d1h(prs_tank),
				new kgg(65, 5, states.g2i),
				false));

		x11 st = new x11("Fuel cut", "Fuel cut");
		jcu_2.nc2(new i57(
				st,
				new d1h(st),
				new kgg(65, 6, new ak1(
						new x11("Cut", "Cut"), new x11(
								"Stop", "Stop"))),
				false));

		x11 st_power = new x11("Power steering switch",
				"Power steering switch");
		jcu_2.nc2(new i57(
				st_power,
				new d1h(st_power),
				new kgg(66, 1, states.ydd),
				false));

		x11 ac = new x11("Air conditioner", "Air conditioner");
		jcu_2.nc2(new i57(
				ac,
				new d1h(ac),
				new kgg(66, 2, states.ydd),
				false));

		x11 park_netral = new x11("Park/Neutral position switch",
				"Park/Neutral position switch");
		jcu_2.nc2(new i57(
				park_netral,
				new d1h(park_netral),
				new kgg(66, 3, new ak1(
						new x11("P/N", "P/N"), new x11(
								"D", "D"))),
				false));

		x11 idle = new x11("Idle (CTP) switch", "Idle (CTP) switch");
		jcu_2.nc2(new i57(
				idle,
				new d1h(idle),
				new kgg(66, 4, states.ydd),
				false));

		x11 starter = new x11("Starter switch", "Starter switch");
		jcu_2.nc2(new i57(
				starter,
				new d1h(starter),
				new kgg(66, 7, states.ydd),
				false));

		x11 blower = new x11("Blower fan", "Blower fan");
		jcu_2.nc2(new i57(
				blower,
				new d1h(blower),
				new kgg(67, 1, states.ydd),
				false));

		x11 condenser = new x11("A/C condenser cooling fan",
				"A/C condenser cooling fan");
		jcu_2.nc2(new i57(
				condenser,
				new d1h(condenser),
				new kgg(67, 2, states.ydd),
				false));
		x11 magnet = new x11("A/C magnet clutch", "A/C magnet clutch");
		jcu_2.nc2(new i57(
				magnet,
				new d1h(magnet),
				new kgg(67, 3, states.ydd),
				false));

		x11 wastegate = new x11("Wastegate valve", "Wastegate valve");
		jcu_2.nc2(new i57(
				wastegate,
				new d1h(wastegate),
				new kgg(67, 4, states.ydd),
				false));

		x11 abv = new x11("Air bypass value (ABV/VSV)",
				"Air bypass value (ABV/VSV)");
		jcu_2.nc2(new i57(
				abv,
				new d1h(abv),
				new kgg(67, 5, states.ydd),
				false));

		x11 valve = new x11("Variable intake valve", "Variable intake valve");
		jcu_2.nc2(new i57(valve, new d1h(valve),
				new kgg(67, 7, states.ydd), false));

		x11 sensor_b1s1 = new x11(
				"O2 sensor activity (Bank 1, Sensor 1)",
				"O2 sensor activity (Bank 1, Sensor 1)");
		jcu_2.nc2(new i57(
				sensor_b1s1,
				new d1h(sensor_b1s1),
				new kgg(68, 0, states.ydd),
				false));

		x11 sensor_b1s2 = new x11(
				"O2 sensor activity (Bank 1, Sensor 2)",
				"O2 sensor activity (Bank 1, Sensor 2)");
		jcu_2.nc2(new i57(
				sensor_b1s2,
				new d1h(sensor_b1s2),
				new kgg(68, 1, states.ydd),
				false));

		x11 sensor_b2s1 = new x11(
				"O2 sensor activity (Bank 2, Sensor 1)",
				"O2 sensor activity (Bank 2, Sensor 1)");
		jcu_2.nc2(new i57(
				sensor_b2s1,
				new d1h(sensor_b2s1),
				new kgg(68, 2, states.ydd),
				false));

		x11 sensor_b2s2 = new x11(
				"O2 sensor activity (Bank 2, Sensor 2)",
				"O2 sensor activity (Bank 2, Sensor 2)");
		jcu_2.nc2(new i57(
				sensor_b2s2,
				new d1h(sensor_b2s2),
				new kgg(68, 3, states.ydd),
				false));

		x11 electrical = new x11("Electric load", "Electric load");
		jcu_2.nc2(new i57(
				electrical,
				new d1h(electrical),
				new kgg(68, 6, states.ydd),
				false));

		x11 breake = new x11("Break switch", "Break switch");
		jcu_2.nc2(new i57(
				breake,
				new d1h(breake),
				new kgg(68, 7, states.ydd),
				false));

		x11 af_b1s1 = new x11(
				"A/F sensor activity (Bank 1, Sensor 1)",
				"A/F sensor activity (Bank 1, Sensor 1)");
		jcu_2.nc2(new i57(
				af_b1s1,
				new d1h(af_b1s1),
				new kgg(69, 0, states.ydd),
				false));

		x11 af_b2s1 = new x11(
				"A/F sensor activity (Bank 2, Sensor 1)",
				"A/F sensor activity (Bank 2, Sensor 1)");
		jcu_2.nc2(new i57(
				af_b2s1,
				new d1h(af_b2s1),
				new kgg(69, 1, states.ydd),
				false));

		// The codes 0, 1, 3 and 6 are not contiguous, so 2, 4 and 5 get no name in this table.
		mal fanModes = (mal) tuf.g2i.ydd
				.ydd(tuf.ydd(new ak1[] { new ak1(0, "Off: Off, Off"),
						new ak1(1, "Low: Low, Low"), new ak1(3,
                        "Mid: High, Off"), new ak1(6,
                        "High: High, High") }));
		// Shares 69 with the two kgg entries above but lists 4, 3 and 2, none of which equal their
		// second arguments 0 and 1.
		n0f ctrl_fan = new n0f(
				69,
				new int[] { 4, 3, 2 },
				fanModes.g2i(new eux()));
		x11 fan = new x11("Radiator fan", "Radiator fan");
		jcu_2.nc2(new i57(
				fan,
				new d1h(fan),
				ctrl_fan,
				false));
	}

	/**
	 * Example: ydd(2, 1) gives the short x11 "O₂ B2S1", carrying that string twice, and the long
	 * "O₂ sensor (Bank 2, Sensor 1)" with its Russian counterpart, returned as ak1(short, long).
	 * No range check is made, so 0 or negative numbers are appended as they are.
	 */
	public static ak1 ydd(int bank, int sensor) {
		StringBuilder sb = new StringBuilder("O\u2082 B");
		sb.append(bank);
		sb.append("S");
		sb.append(sensor);
		x11 x = new x11(sb.toString(), sb.toString());
		x11 y = new x11("O\u2082 sensor "
				+ "(" + "Bank " + bank + ", " + "Sensor " + sensor + ")",
				"Датчик O\u2082 " + "(" + "банк " + bank + ", " + "датчик "
						+ sensor + ")");
		return new ak1(x, y);
	}

	@Override
	public final s3u g2i() {
		// Returns the field assigned once in the constructor, so callers share the d1h that wraps
		// the catalogue's xwr source.
		return c8i;
	}
}
