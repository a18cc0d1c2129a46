/*
 * Singleton h2j panel, created with 8, that builds its list of entries once in the constructor.
 * After e6d() it appends fifteen i57 entries through jcu_2.nc2, each holding a label, a d1h
 * wrapping a label, a format object and false. The formats are a km/h mwa for the first entry, kmv
 * and fye objects, kgg objects taking two integers and a label pair, and n0f objects taking an
 * integer, an index pair and a mal label table.
 */
package pc;

public final class SwitchPanel extends h2j {
	public static SwitchPanel INSTANCE;

	static {
		new SwitchPanel();
	}

	public SwitchPanel() {
		super(8);
		INSTANCE = this;
		// e6d() runs before any entry is appended.
		e6d();
		c5m speed = rxo.g2i;
		String km_h = "km/h";
		String km_ch = "км/ч";
		x11 displayName = jme.ydd(elp.ydd, km_h, km_ch);
		yis.ydd.getClass();
		mwa format = new mwa(7, displayName, 1, 0);
		// The first entry takes its label from speed.c8i and wraps speed.jcu in d1h, while every
		// later entry builds both from literal text.
		jcu_2.nc2(new i57(
			speed.c8i, new d1h(speed.jcu), format, false
		));
		kmv ignitionFormat = new kmv();
		da0 switch15 = da0.e6d;
		// Only this entry gets its first label from LabelFactory.create, which yields the same x11
		// as building it from the two texts directly.
		jcu_2.nc2(new i57(
			LabelFactory.create(switch15, "Ignition switch", "Ignition switch"), new d1h(new x11("Ignition switch", "Ignition switch")),
			ignitionFormat, false
		));

		dns dnsResult = dns.ydd;
		tuf tufResult = tuf.g2i;
		x11 pulledLabel = new x11("Pulled", "Pulled");
		x11 keyInLabel = new x11("Key in", "Key in");
		// The pair lists "Pulled" first and "Key in" second; kgg receives 20 and 4 together with
		// it.
		kgg keyRemainderFormat = new kgg(20, 4,
			new ak1(pulledLabel, keyInLabel)
		);

		jcu_2.nc2(new i57(
			new x11("Key remainder switch", "Key remainder switch"),
			new d1h(new x11("Key remainder switch", "Key remainder switch")),
			keyRemainderFormat, false
		));
		fye rearWiperFormat = new fye();
		jcu_2.nc2(new i57(
			new x11("Rear wiper switch", "Rear wiper switch"),
			new d1h(new x11("Rear wiper switch", "Rear wiper switch")),
			rearWiperFormat, false
		));
		// Reading gu9.ydd forces gu9 to be initialized here, and getClass throws
		// NullPointerException if that field is null.
		gu9.ydd.getClass();

		// bool.ydd and bool.g2i are two label pairs from f1o.oj4; the driver and passenger door
		// entries use g2i, while rear washer, front fog light, parking brake and rear defogger use
		// ydd.
		f1o bool = f1o.oj4;
		kgg rearWasherFormat = new kgg(20, 7,
			bool.ydd
		);

		jcu_2.nc2(new i57(
			new x11("Rear washer switch", "Rear washer switch"),
			new d1h(new x11("Rear washer switch", "Rear washer switch")),
			rearWasherFormat, false
		));

		kgg frontFogLightFormat = new kgg(21, 0, bool.ydd);
		jcu_2.nc2(new i57(
			new x11("Front fog light switch", "Front fog light switch"),
			new d1h(new x11("Front fog light switch", "Front fog light switch")),
			frontFogLightFormat, false
		));
		// pip1 comes from passing the integer/label pairs 0 Neutral, 1 Lock and 2 Unlock through
		// tuf.ydd and tufResult.ydd.ydd, then casting to mal; door key and door lock share it.
		mal pip1 = (mal) tufResult.ydd.ydd(tuf.ydd(new ak1[]{
			new ak1(0, new x11("Neutral", "Neutral")),
			new ak1(1, new x11("Lock", "Lock")),
			new ak1(2, new x11("Unlock", "Unlock"))
		}));
		n0f doorKeyFormat =
			new n0f(21, new int[]{2, 1}, pip1);
		jcu_2.nc2(new i57(
			new x11("Door key switch", "Door key switch"),
			new d1h(new x11("Door key switch", "Door key switch")),
			doorKeyFormat, false
		));
		// Same first argument 21 and table pip1 as the door key entry, but with the index pair {4,
		// 3} instead of {2, 1}.
		n0f doorLockFormat = new n0f(21, new int[]{4, 3}, pip1);
		jcu_2.nc2(new i57(
			new x11("Door lock switch", "Door lock switch"),
			new d1h(new x11("Door lock switch", "Door lock switch")),
			doorLockFormat, false
		));
		kgg driverDoorFormat = new kgg(21, 5, bool.g2i);
		jcu_2.nc2(new i57(
			new x11("Driver door switch", "Driver door switch"),
			new d1h(new x11("Driver door switch", "Driver door switch")),
			driverDoorFormat, false
		));
		kgg passengerDoorFormat = new kgg(21, 6, bool.g2i);
		jcu_2.nc2(new i57(
			new x11("Passenger door switch", "Passenger door switch"),
			new d1h(new x11("Passenger door switch", "Passenger door switch")),
			passengerDoorFormat, false
		));
		// Brake fluid level supplies its own pair, "Low" then "Normal", instead of one from
		// f1o.oj4.
		kgg brakeFluidFormat = new kgg(22, 0, new ak1(
				new x11("Low", "Low"),
				new x11("Normal", "Normal")
		));
		jcu_2.nc2(new i57(
			new x11("Brake fluid level", "Brake fluid level"),
			new d1h(new x11("Brake fluid level", "Brake fluid level")),
			brakeFluidFormat, false
		));
		kgg parkingBrakeFormat = new kgg(22, 1, bool.ydd);
		jcu_2.nc2(new i57(
			new x11("Parking brake switch", "Parking brake switch"),
			new d1h(new x11("Parking brake switch", "Parking brake switch")),
			parkingBrakeFormat, false
		));
		kgg rearDefoggerFormat = new kgg(22, 2, bool.ydd);
		jcu_2.nc2(new i57(
			new x11("Rear defogger switch", "Rear defogger switch"),
			new d1h(new x11("Rear defogger switch", "Rear defogger switch")),
			rearDefoggerFormat, false
		));
		// pip2 lists only 0, 2 and 3 (Off, Parking, Headlight) and is built the same way as pip1.
		mal pip2 = (mal) tufResult.ydd.ydd(tuf.ydd(new ak1[]{
			new ak1(0, new x11("Off", "Off")),
			new ak1(2, new x11("Parking", "Parking")),
			new ak1(3, new x11("Headlight", "Headlight"))
		}));
		// Reuses the index pair {4, 3} from the door lock entry, but with 22 and pip2.
		n0f headlightFormat =
			new n0f(22, new int[]{4, 3}, pip2);
		jcu_2.nc2(new i57(
			new x11("Headlight switch", "Headlight switch"),
			new d1h(new x11("Headlight switch", "Headlight switch")),
			headlightFormat, false
		));
		// Like brake fluid, this entry supplies its own pair, "Ground" then "Open".
		kgg giagFormat = new kgg(22, 5, new ak1(
			new x11("Ground", "Ground"),
			new x11("Open", "Open")
		));
		// Last entry; entries are appended in constructor order, so one added after this call
		// lands at the end.
		jcu_2.nc2(new i57(
			new x11("Giag switch terminal", "Giag switch terminal"),
			new d1h(new x11("Giag switch terminal", "Giag switch terminal")),
			giagFormat, false
		));

	}
}
