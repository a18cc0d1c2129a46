package app.obd;

/**
 * What a port offers for waking a K-line module itself (no ELM327 in between): the generators of
 * init timings to try (AbstractFilter), the fixed init modes (BaudRate) and the sender that wakes
 * the module with one of them and then writes the first request.
 */
public final class ConnectionFeatures {
    public final ObjectArrayBuffer generators;
    public final ObjectArrayBuffer modes;
    public final TimestampComparator2 sender;

    public ConnectionFeatures(ObjectArrayBuffer generators, ObjectArrayBuffer modes, TimestampComparator2 sender) {
        this.generators = generators;
        this.modes = modes;
        this.sender = sender;
    }
}
