/*
 * Abstract protocol group that keeps the given AbsEspSystem2 as its address and passes n to the
 * superclass.
 */
package app.obd;

public abstract class BaseAddressHolder extends ProtocolGroup {
    public final EngineDescriptor address;

    public BaseAddressHolder(AbsEspSystem2 absEspSystem2, int n) {
        super(n);
        this.address = absEspSystem2;
    }
}
