/*
 * Keeps one instance, created at class initialisation by a constructor that stores itself.
 */
package app.obd;

public final class EmptyInstanceHolder {

	public static EmptyInstanceHolder instance;

	static {
		new EmptyInstanceHolder();
	}

	public EmptyInstanceHolder() {
		instance = this;
	}
}
