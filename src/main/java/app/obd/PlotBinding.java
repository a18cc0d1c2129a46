/*
 * Creates a CacheLookup, registers a CacheUpdater wrapping it on the value's descriptor, and keeps
 * both the value and the cache.
 */
package app.obd;

public final class PlotBinding {
    public final DescribedValue source;
    public final CacheLookup sink;

    public PlotBinding(DescribedValue describedValue) {
        this.source = describedValue;
        describedValue.getClass();
        CacheLookup cacheLookup = new CacheLookup();
        describedValue.getDescriptor().register(new CacheUpdater(cacheLookup));
        this.sink = cacheLookup;
    }
}
