/*
 * Holds one shared instance, created at class initialisation; each later construction replaces it.
 */
package app.obd;

import java.io.Serializable;

public final class DefaultInstanceHolder implements Serializable {

	public static DefaultInstanceHolder instance;

	static {
		new DefaultInstanceHolder();
	}

	public DefaultInstanceHolder() {
		instance = this;
	}
}
