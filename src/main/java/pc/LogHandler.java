/*
 * Handles two outcomes for a target. The three-argument ydd records a state chosen from the
 * response code when the response has one, logs the target name with the message, then calls
 * channel.ydd(). The one-argument ydd always records xu6.ydd and logs the target name with the
 * fallback value, or with etw.g2i.c8i.qhz() when fallback.i3e() is true.
 */
package pc;

public final class LogHandler extends gnl {
	public final pv3 channel;
	public final dw8 context;
	public final ucj target;
	public final s3u fallback;

	public LogHandler(pv3 channel, dw8 context, ucj target, eqz scope, s3u fallback) {
		super(scope);
		this.channel = channel;
		this.context = context;
		this.target = target;
		this.fallback = fallback;
	}

	@Override
	public final void ydd(pfb series, s3u response, String message) {
		if (!response.i3e()) {
			// For example, code 17 or 18 gives a d1h of uuv.ydd, -111 gives one of xu6.ydd, and 0
			// gives ika.ydd; the state is recorded only when result.i3e() is false.
			byte code = bj.c8i(response.rxu());
			kl7.jcu.getClass();
			// Map the response code to the state to record
			s3u result = code == -111 ?
				new d1h(xu6.ydd) :
				(code == 18) ?
					new d1h(uuv.ydd) :
					(code == 17) ?
						new d1h(uuv.ydd) :

						ika.ydd;

			if (!result.i3e()) {
				sfc state = (sfc) result.rxu();
				hdm.jcu.ydd(context, target.jcu(), state);
			}
		}

		// Logging happens whether or not a state was recorded above.
		oo5 log = channel.g2i;
		StringBuilder stringBuilder = amb.ydd("", 16);
		stringBuilder.append(String.valueOf(etw.g2i.ydd(target.jcu().k2y())));
		stringBuilder.append(": ");
		stringBuilder.append(etw.g2i.c8i.i3e(message));
		log.jcu(stringBuilder.toString());
		// Only this path calls channel.ydd(); the one-argument ydd logs without it.
		channel.ydd();
	}

	@Override
	public final void ydd(pfb series) {
		hdm.jcu.ydd(context, target.jcu(), xu6.ydd);
		oo5 log;
		log = channel.g2i;
		StringBuilder stringBuilder = amb.ydd("", 16);
		stringBuilder.append(String.valueOf(etw.g2i.ydd(target.jcu().k2y())));
		stringBuilder.append(": ");
		stringBuilder.append(String.valueOf(fallback.i3e() ? etw.g2i.c8i.qhz() : fallback.rxu()));
		log.jcu(stringBuilder.toString());
	}
}
