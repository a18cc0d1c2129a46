/*
 * Creates the eCall body-unit protocol definition once at class initialisation and keeps it in
 * instance.
 */
package app.obd;

public final class ECallDefinition extends CanUdsProtocol {

	public static ECallDefinition instance;

	static {
		new ECallDefinition();
	}

	public ECallDefinition() {
		super(1945, "eCall", BodyType.instance, "Emergency call", "eCall/ЭРА");
		instance = this;
	}
}
