/*
 * Turns a throwable into an optional failure. VirtualMachineError, ThreadDeath,
 * InterruptedException, LinkageError and Marker2 map to none; any other throwable is wrapped in a
 * Description.
 */
package app.obd;

public final class ThrowableMapper {
	public ThrowableMapper() {
		instance = this;
		// Both static fields point at the same instance.
		INSTANCE = this;
	}

	// the name the poll loop uses
	public static Option match(Throwable param) {
		return toFailure(param);
	}

	public static Option toFailure(Throwable param) {
		if ((param instanceof VirtualMachineError) || param instanceof ThreadDeath
				|| param instanceof InterruptedException || param instanceof LinkageError || param instanceof Marker2)
			return NoneValue.instance;
		return new Description(param);
	}

	static {
		new ThrowableMapper();
	}

	public static ThrowableMapper instance;
	public static ThrowableMapper INSTANCE;
}
