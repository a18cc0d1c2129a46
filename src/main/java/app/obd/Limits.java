/*
 * Singleton whose maxAbs is the larger magnitude of two fixed bounds: 2.54… against 2.56 gives
 * 2.56.
 */
package app.obd;

public final class Limits {

    public final double maxAbs;

    public Limits() {
        Limits.instance = this;

        this.maxAbs = Math.max(
                Math.abs(2.5400000000000005),
                Math.abs(-2.56)
        );
    }


public static Limits instance;

	static
	{
    instance = new Limits();
	}
}
