/*
 * A K-line module reached by fast init (ELM327 protocol 5).
 */
package app.obd;

public abstract class UnsignedByteBase extends UnsignedByteAccessor {
    @Override
    public String getBusName() {
        return "K-Line";
    }
}
