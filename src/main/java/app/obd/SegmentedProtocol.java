package app.obd;

/**
 * The J2534 ISO 15765 protocol (id 6): CAN with the adapter doing the segmentation, whose
 * first-frame indications J2534Channel skips.
 */
public final class SegmentedProtocol extends IdHolder {
    public static SegmentedProtocol instance;

    static {
        new SegmentedProtocol();
    }

    public SegmentedProtocol() {
        super(6);
        instance = this;
    }

    @Override
    public final String toString() {
        return "ISO15765";
    }
}
