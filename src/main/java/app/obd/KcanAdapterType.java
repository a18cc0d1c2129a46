package app.obd;

/**
 * The adapter type of a K-CAN adapter, the one a request has unless it names another. Like the
 * PassThru and clone ELM327 types it keeps ToggleSource's disabled state.
 */
public final class KcanAdapterType extends ToggleSource {
    public static KcanAdapterType INSTANCE;

    static {
        new KcanAdapterType();
    }

    public KcanAdapterType() {
        INSTANCE = this;
    }
}
