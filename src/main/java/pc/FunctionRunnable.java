/*
 * Adapts a zfs function to Runnable: each run fetches g4e.jcu.ydd() anew, passes it to the
 * function and discards the result.
 */
package pc;

public final class FunctionRunnable implements Runnable {
	public final zfs function;

	public FunctionRunnable (zfs function) {
		super();
		this.function = function;
	}

	@Override
	public final void run() {
		function.ydd(g4e.jcu.ydd());
	}
}
