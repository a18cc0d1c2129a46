package app.obd;

/**
 * Where the decoded codes of one OBD-II mode go: rows of the source's module with the mode's
 * status, appended to sink (see ArkMappingFunction); flag records that a reply was decoded.
 */
public final class ListenerSubscriber {
    public final DiagnosticsSource source;
    public final ObjectArrayBuffer sink;
    public final BooleanHolder flag;
    public final Enumeration2 target;

    public ListenerSubscriber(DiagnosticsSource source, ObjectArrayBuffer sink, BooleanHolder flag, Enumeration2 target) {
        this.source = source;
        this.sink = sink;
        this.flag = flag;
        this.target = target;
    }
}
