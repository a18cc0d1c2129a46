/*
 * Singleton protocol for the automatic/CVT transmission unit: loading the class runs the
 * constructor, which publishes itself in instance.
 */
package app.obd;

public final class AutomaticCvtTransmission extends CanUdsProtocol {
	public AutomaticCvtTransmission() {
		super(2017, "AT/CVT", TransmissionItem.instance,
				"Automatic/CV transmission", "Автоматическая трансмиссия/вариатор");
		instance = this;
	}

	static {
		new AutomaticCvtTransmission();
	}

	public static AutomaticCvtTransmission instance;
}
