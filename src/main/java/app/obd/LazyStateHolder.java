package app.obd;

public final class LazyStateHolder {

	public static LazyStateHolder instance;
	public volatile UnitState state;

	static {
		new LazyStateHolder();
	}

	public LazyStateHolder() {
		instance = this;
		// Starts as EmptyMarker2 until unit initialisation replaces it.
		state = EmptyMarker2.instance;
	}
}
