package app.obd;

/**
 * The history the X-Y window plots and the decoder state of each of its data ids, primed once with
 * all of its payloads, as the history window's table is.
 */
public final class PlotBuilder {
    public final DescribedValue client;
    public final CacheLookup deltas = new CacheLookup();

    public PlotBuilder(DescribedValue client) {
        this.client = client;
        client.getDescriptor().forEach(new CacheUpdater(this.deltas));
    }
}
