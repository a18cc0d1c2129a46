package app.obd;

import java.io.Serializable;

public final class OriginProvider extends ReportBase implements Serializable {
    public static OriginProvider MODULE$;
    public static OriginProvider instance;
    public static OriginProvider INSTANCE;
    public final LazyChain zero;

    static {
       new OriginProvider();
    }

    public OriginProvider() {
        MODULE$ = this;
        instance = this;
        INSTANCE = this;
        // One empty vector is shared by every getZero call. newAccumulator, by contrast,
        // creates a new ObjectVector each time.
        zero = new LazyChain(0, 0, 0);
    }

    @Override
    public final ItemSink newAccumulator() {
      return new ObjectVector();
   }

    @Override
    public final CatalogItem getZero() {
      return this.zero;
   }
}
