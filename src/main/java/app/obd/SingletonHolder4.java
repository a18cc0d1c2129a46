/*
 * Creates one instance at class load; each construction overwrites the static instance.
 */
package app.obd;

public final class SingletonHolder4 {
	static {
		new SingletonHolder4();
	}

	public SingletonHolder4() {
		instance = this;
	}

	public static SingletonHolder4 instance;
}
