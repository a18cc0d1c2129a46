package app.obd;

/**
 * The shared labels of CommonLabels under the names these callers read them by: the empty text
 * and the dash.
 */
public final class MapRegistry {
    public static MapRegistry INSTANCE;
    public static MapRegistry instance;
    public final LocalizedText EMPTY;
    public final LocalizedText empty;
    public final LocalizedText emptyText;
    public final LocalizedText DASH;
    public final LocalizedText dash;

    static {
        new MapRegistry();
    }

    public MapRegistry() {
        INSTANCE = this;
        instance = this;
        CommonLabels labels = CommonLabels.INSTANCE;
        this.EMPTY = labels.EMPTY;
        this.empty = labels.EMPTY;
        this.emptyText = labels.EMPTY;
        this.DASH = labels.DASH;
        this.dash = labels.DASH;
    }
}
