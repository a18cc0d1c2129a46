package app.obd;

/**
 * Singleton descriptor. The static initializer builds the one instance and the constructor
 * publishes it.
 */
public final class SrsDescriptor extends KwpProtocol {
    public static SrsDescriptor instance;

    static {
       new SrsDescriptor();
    }

    public SrsDescriptor() {
        super(89, "SRS", BodyType.instance, "Supplemental restraint system", "Пассивная безопасность");
        // instance is assigned only after super returns, so code run inside the super constructor
        // still sees it null.
        instance = this;
    }
}
