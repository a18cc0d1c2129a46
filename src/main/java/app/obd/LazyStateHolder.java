package app.obd;

public final class LazyStateHolder {

	public static LazyStateHolder instance;
	public volatile SpeedUnit state;

	static {
		new LazyStateHolder();
	}

	public LazyStateHolder() {
		instance = this;
		// Starts as km/h until unit initialisation replaces it.
		state = SpeedUnit.instance;
	}
}
