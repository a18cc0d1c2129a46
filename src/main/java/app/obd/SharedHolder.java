/*
 * Holds one instance built at class initialization; the constructor and the assignment both store
 * that same object.
 */
package app.obd;

public final class SharedHolder  {

	public static  SharedHolder instance;
	public SharedHolder() {
		instance=this;
	}
	static {
		instance=new SharedHolder();
	}
}
