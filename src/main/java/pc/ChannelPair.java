/*
 * Keeps a pair and its two parts cast to x11; parts of another type fail construction.
 */
package pc;

public abstract class ChannelPair implements veh {

	public final x11 first;
	public final x11 second;
	public final ak1 pair;

	public ChannelPair(ak1 pair) {
		Object first;
		this.pair = pair;
		this.first = (x11) (first = pair.ydd);
		this.second = (x11) pair.jcu;
	}
}
