/*
 * Defers a statusReport call on the given DataSourceView until call() runs, and repeats the call
 * each time without caching its result.
 */
package app.obd;

import java.io.Serializable;

public final class LazyValue5 extends FontHintsBase implements Serializable {
    public final DataSourceView source;

    public LazyValue5(DataSourceView dataSourceView) {
        this.source = dataSourceView;
    }

    @Override
    public final java.lang.Object call() {
        return this.source.statusReport();
    }

}
