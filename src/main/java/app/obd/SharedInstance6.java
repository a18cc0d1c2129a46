/*
 * Holds one instance, created at class initialization and published in instance.
 */
package app.obd;

public final class SharedInstance6
{
	public static SharedInstance6 instance;

	public SharedInstance6()
	{
		super();
		this.instance = this;
	}

	static
	{
		new SharedInstance6();
	}
}
