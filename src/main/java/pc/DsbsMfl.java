/*
 * Singleton xms entry that registers the number 1912 with a short name, an English description, a
 * Russian description and h5s.jcu.
 */
package pc;

public final class DsbsMfl extends xms {
	public static DsbsMfl INSTANCE;

	static {
		new DsbsMfl();
	}

	public DsbsMfl () {
		super(
			1912, "DSBS/MFL", h5s.jcu,
			"Dual sensor brake support/Monocular camera and laser radar",
			"Систама автоматического торможения (DSBS) с камерой и лидаром (MFL)"
		);
		INSTANCE = this;
	}
}
