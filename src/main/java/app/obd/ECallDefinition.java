package app.obd;

public final class ECallDefinition extends VehicleSystem {

	public static ECallDefinition instance;

	static {
		// Creating the object here publishes it through instance.
		new ECallDefinition();
	}

	public ECallDefinition() {
		super(1945, "eCall", (SystemCategory.category), "Emergency call", "eCall/ЭРА");
		instance = this;
	}
}
