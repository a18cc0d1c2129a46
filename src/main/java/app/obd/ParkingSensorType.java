/*
 * Singleton protocol entry for parking sensor/camera units, assigned to INSTANCE when the class
 * loads.
 */
package app.obd;

public final class ParkingSensorType extends CanUdsProtocol {
	public static ParkingSensorType INSTANCE;

	static {
		new ParkingSensorType ();
	}
	
	public ParkingSensorType () {
		super (1913, "REBS", BodyType.instance, "Parking sensor/camera", "Parking sensor/camera");
		INSTANCE = this;
	}
}
