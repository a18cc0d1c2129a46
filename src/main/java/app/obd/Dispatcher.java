/*
 * Adapter that casts three untyped arguments and forwards them, with its stored action in front,
 * to the sink of the owner's source, returning Unit.
 */
package app.obd;

import java.io.Serializable;

public final class Dispatcher extends AbstractFunction2
implements Serializable {
	public final PositionReadAction owner;
	public final Owner action;
	
	public Dispatcher (final PositionReadAction owner, final Owner action) {
		this.owner = owner;
		this.action = action;
	}
	
	public final Object accept (final Object reading, final Object code, final Serializable message) {
		final TelemetryReading n1 = (TelemetryReading) reading;
		final FrameCode n2 = (FrameCode) code;
		final Option s = (Option) message;
		// The action given at construction is always passed first, so one Dispatcher serves one
		// action.
		this.owner.source.scheduler.enqueue(this.action, n1, n2, s);
		return Unit.INSTANCE;
	}
}
