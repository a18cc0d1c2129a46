/*
 * Singleton catalog whose constructor hands identifiers to uxr and then fills the inherited jcu
 * with one i57 per named entry. Each i57 holds a name, a d1h wrapping the display label, a decoder
 * object, and false. Entries that carry a unit use mwa, xuh or f3f decoders, each with its own
 * first argument. The remaining entries use kgg decoders with two int arguments and a source of
 * state labels. The static block creates the instance, which sets e6d.
 */
package pc;

public final class SecurityCatalog extends uxr {

	public static SecurityCatalog e6d;

	static {
		new SecurityCatalog();
	}

	public SecurityCatalog() {
		// uxr receives g0f.wbv, the two identifier strings and 8; jcu, which every entry below is
		// added to, comes from uxr.
		super(g0f.wbv, "36770-61M1", "36770-61M0", 8);
		// Publishes the instance as soon as the super call finishes, before any entry is added;
		// each new construction replaces the previous e6d.
		SecurityCatalog.e6d = this;
		// getClass() on elp.ydd throws NullPointerException if that static field is still null;
		// the value itself is discarded.
		elp.ydd.getClass();
		// In the first entry the name comes from z7k.ydd with da0.e6d rather than a new x11, while
		// its label is a plain x11. Its mwa gets 0, elp.jcu() in the slot where the speed entry
		// puts a km/h x11, then 1 and -40.
		mwa mwa;
		(mwa = new mwa<>(0, elp.jcu(), 1, -40)).getClass();
		((uxr) this).jcu.nc2(new i57<>(z7k.ydd(da0.e6d, "Outside temperature", "Outside temperature"),
													new d1h<>(new x11("Outside temperature", "Outside temperature")),
													mwa,
													false));
		// For entries taken from a ChannelPair, the pair's second part becomes the entry name and
		// its first part becomes the wrapped label.
		ChannelPair g2i = iji.g2i;
		// This xuh gets 1, a volt unit whose x11 holds a Latin and a Cyrillic form,
		// 0.0784313725490196 and 0.0; the later volt entries pass 0.0196078431372549 instead.
		xuh xuh;
		(xuh = new xuh<x11>(1,
							new x11("V", "В"),
							0.0784313725490196,
							0.0)).getClass();
		((uxr) this).jcu.nc2(new i57<>(g2i.second, new d1h<>(g2i.first), xuh, false));
		// Entries at 4, 15 and 16 share this xuh shape and differ only in their first argument.
		xuh xuh2;
		(xuh2 = new xuh<x11>(4,
							 new x11("V", "В"),
							 0.0196078431372549,
							 0.0)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Auto light sensor", "Auto light sensor"),
													 new d1h<>(new x11("Auto light sensor", "Auto light sensor")),
													 xuh2,
													 false));
		mwa mwa2;
		(mwa2 = new mwa<>(5, elp.jcu(), 1, -40)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("A/C evaporator temperature", "A/C evaporator temperature"),
													 new d1h<>(new x11("A/C evaporator temperature",
															   "A/C evaporator temperature")),
													 mwa2,
													 false));
		xuh xuh3;
		(xuh3 = new xuh<x11>(15,
							 new x11("V", "В"),
							 0.0196078431372549,
							 0.0)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Front wiper int. adjust switch", "Front wiper int. adjust switch"),
													 new d1h<>(new x11("Front wiper int. adjust switch",
															   "Front wiper int. adjust switch")),
													 xuh3,
													 false));
		xuh xuh4;
		(xuh4 = new xuh<x11>(16,
							 new x11("V", "В"),
							 0.0196078431372549,
							 0.0)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Driving mode switch", "Driving mode switch"),
													 new d1h<>(new x11("Driving mode switch", "Driving mode switch")),
													 xuh4,
													 false));
		// In the speed entry, name and label come from rxo.g2i. Its mwa gets 20, a km/h unit, 1
		// and 0, unlike the temperature entries' 1 and -40.
		ChannelPair g2i2 = rxo.g2i;
		yis.ydd.getClass();
		mwa u2;
		(u2 = new mwa<>(20,
						new x11("km/h", "км/ч"),
						1,
						0)).getClass();
		((uxr) this).jcu.nc2(new i57<>(g2i2.second, new d1h<>(g2i2.first), u2, false));
		// The rpm entry from b3c.g2i uses f3f with 21, an rpm unit, 0.25 and 0.0.
		ChannelPair g2i3 = b3c.g2i;
		f3f f3f;
		(f3f = new f3f<x11>(21,
							new x11("rpm", "об/мин"),
							0.25,
							0.0)).getClass();
		((uxr) this).jcu.nc2(new i57<>(g2i3.second, new d1h<>(g2i3.first), f3f, false));
		// Same null check, here on gu9.ydd. Every kgg entry below passes f1o.oj4.ydd as its labels
		// except four that pass their own ak1 pair.
		gu9.ydd.getClass();
		// kgg takes a first int shared by neighbouring entries and a second that tells them apart,
		// as 39 with 0 for the driver door and 39 with 1 for the passenger door; each such pair of
		// ints appears only once.
		kgg kgg;
		(kgg = new kgg<f1o>(39, 0, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Driver door switch", "Driver door switch"),
													 new d1h<>(new x11("Driver door switch", "Driver door switch")),
													 kgg,
													 false));
		kgg kgg2;
		(kgg2 = new kgg<f1o>(39, 1, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Passenger door switch", "Passenger door switch"),
													 new d1h<>(new x11("Passenger door switch",
															   "Passenger door switch")),
													 kgg2,
													 false));
		kgg kgg3;
		(kgg3 = new kgg<f1o>(41, 0, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Auto light switch", "Auto light switch"),
													 new d1h<>(new x11("Auto light switch", "Auto light switch")),
													 kgg3,
													 false));
		kgg kgg4;
		(kgg4 = new kgg<f1o>(41, 1, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Front fog light switch", "Front fog light switch"),
													 new d1h<>(new x11("Front fog light switch", "Front fog light switch")),
													 kgg4,
													 false));
		// Four entries share 44, with second arguments 0 to 3, covering key lock, key unlock, lock
		// and unlock.
		kgg kgg5;
		(kgg5 = new kgg<f1o>(44, 0, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Door key switch (Lock)", "Door key switch (Lock)"),
													 new d1h<>(new x11("Door key switch (Lock)", "Door key switch (Lock)")),
													 kgg5,
													 false));
		kgg kgg6;
		(kgg6 = new kgg<f1o>(44, 1, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Door key switch (Unlock)", "Door key switch (Unlock)"),
													 new d1h<>(new x11("Door key switch (Unlock)",
															   "Door key switch (Unlock)")),
													 kgg6,
													 false));
		kgg kgg7;
		(kgg7 = new kgg<f1o>(44, 2, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Door lock switch", "Door lock switch"),
													 new d1h<>(new x11("Door lock switch", "Door lock switch")),
													 kgg7,
													 false));
		kgg kgg8;
		(kgg8 = new kgg<f1o>(44, 3, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Door unlock switch", "Door unlock switch"),
													 new d1h<>(new x11("Door unlock switch", "Door unlock switch")),
													 kgg8,
													 false));
		// The KeyIn label is built on its own and null-checked twice by getClass() before it goes
		// into the ak1 with Pulled.
		x11 x11;
		(x11 = new x11("KeyIn", "KeyIn")).getClass();
		x11.getClass();
		// This is the only kgg<dns> entry; its 7 is the highest second argument used, matched only
		// by the rear washer entry.
		kgg kgg9;
		(kgg9 = new kgg<dns>(45,
							 7,
							 new ak1<x11>(x11, new x11("Pulled", "Pulled")))).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Key remainder switch", "Key remainder switch"),
													 new d1h<>(new x11("Key remainder switch", "Key remainder switch")),
													 kgg9,
													 false));
		kgg kgg10;
		(kgg10 = new kgg<f1o>(46, 0, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Headlight switch", "Headlight switch"),
													 new d1h<>(new x11("Headlight switch", "Headlight switch")),
													 kgg10,
													 false));
		kgg kgg11;
		(kgg11 = new kgg<f1o>(46, 1, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Tail light switch", "Tail light switch"),
													 new d1h<>(new x11("Tail light switch", "Tail light switch")),
													 kgg11,
													 false));
		// The seatbelt entry uses its own two labels, Fasten then Unfasten, instead of
		// f1o.oj4.ydd, and the brake fluid and security alarm entries follow the same pattern.
		kgg kgg12;
		(kgg12 = new kgg<x11>(47,
							  0,
							  new ak1<x11>(new x11("Fasten", "Fasten"), new x11("Unfasten", "Unfasten")))).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Driver seatbelt switch", "Driver seatbelt switch"),
													 new d1h<>(new x11("Driver seatbelt switch",
															   "Driver seatbelt switch")),
													 kgg12,
													 false));
		// Index 48 holds five entries: brake fluid with its own Low/Normal labels at 0, then four
		// f1o-labelled ones at 1 to 4.
		kgg kgg13;
		(kgg13 = new kgg<x11>(48,
							  0,
							  new ak1<x11>(new x11("Low", "Low"), new x11("Normal", "Normal")))).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Brake fluid level", "Brake fluid level"),
													 new d1h<x11>(new x11("Brake fluid level", "Brake fluid level")),
													 kgg13,
													 false));
		kgg kgg14;
		(kgg14 = new kgg<f1o>(48, 1, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Parking brake switch", "Parking brake switch"),
													 new d1h<x11>(new x11("Parking brake switch", "Parking brake switch")),
													 kgg14,
													 false));
		kgg kgg15;
		(kgg15 = new kgg<f1o>(48, 2, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Charge light", "Charge light"),
													 new d1h<x11>(new x11("Charge light", "Charge light")),
													 kgg15,
													 false));
		kgg kgg16;
		(kgg16 = new kgg<f1o>(48, 3, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Oil pressure switch", "Oil pressure switch"),
													 new d1h<x11>(new x11("Oil pressure switch", "Oil pressure switch")),
													 kgg16,
													 false));
		kgg kgg17;
		(kgg17 = new kgg<f1o>(48, 4, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("A/C switch", "A/C switch"),
													 new d1h<x11>(new x11("A/C switch", "A/C switch")),
													 kgg17,
													 false));
		// Ignition and ACC share 49, at 0 and 2.
		kgg kgg18;
		(kgg18 = new kgg<f1o>(49, 0, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Ignition (1) switch", "Ignition (1) switch"),
													 new d1h<x11>(new x11("Ignition (1) switch", "Ignition (1) switch")),
													 kgg18,
													 false));
		kgg kgg19;
		(kgg19 = new kgg<f1o>(49, 2, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("ACC switch", "ACC switch"),
													 new d1h<x11>(new x11("ACC switch", "ACC switch")),
													 kgg19,
													 false));
		kgg kgg20;
		(kgg20 = new kgg<f1o>(50, 0, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Rear wiper ON switch", "Rear wiper ON switch"),
													 new d1h<x11>(new x11("Rear wiper ON switch", "Rear wiper ON switch")),
													 kgg20,
													 false));
		kgg kgg21;
		(kgg21 = new kgg<f1o>(50, 1, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Rear wiper INT switch", "Rear wiper INT switch"),
													 new d1h<x11>(new x11("Rear wiper INT switch", "Rear wiper INT switch")),
													 kgg21,
													 false));
		// Rear washer sits at 50 with 7, after the rear wiper entries at 0 and 1.
		kgg kgg22;
		(kgg22 = new kgg<f1o>(50, 7, f1o.oj4.ydd)).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Rear washer switch", "Rear washer switch"),
													 new d1h<x11>(new x11("Rear washer switch", "Rear washer switch")),
													 kgg22,
													 false));
		// This is the last entry, at 57 with 5 and Active/Disabled labels; every entry passes
		// false as its final i57 argument.
		kgg kgg23;
		(kgg23 = new kgg<x11>(57,
							  5,
							  new ak1<x11>(new x11("Active", "Active"), new x11("Disabled", "Disabled")))).getClass();
		((uxr) this).jcu.nc2(new i57<>(new x11("Security alarm", "Security alarm"),
													 new d1h<x11>(new x11("Security alarm", "Security alarm")),
													 kgg23,
													 false));
	}
}
