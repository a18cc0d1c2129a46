package app.obd;

/**
 * The companion of a kind of collection: it makes the builders that operations on collections of
 * that kind fill. ProviderSingleton and the other companions extend it.
 */
public abstract class ServiceScope extends ListBuilder3 {
    // The builder factory that map/fold over this kind pass on (ReusableCBF).
    public final Loader pageState = new CompanionCollector(this);
    public final Loader loader = pageState;
}
