/*
 * A single NamedBase2 instance named "5", created at class load and stored in INSTANCE.
 */
package app.obd;

public final class ProtocolVersion extends NamedBase2 {
    public static ProtocolVersion INSTANCE;

    public ProtocolVersion() {
        super("5");
        INSTANCE = this;
    }

    static {
        new ProtocolVersion();
    }
}
