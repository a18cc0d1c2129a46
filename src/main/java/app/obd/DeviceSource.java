/*
 * Declares a device's value source together with its capacity and offset.
 */
package app.obd;

public interface DeviceSource extends ReadableSpec, ValueSource4, Chainable {
	ValueSource3 getSource();

	int getCapacity();

	int getOffset();
}
