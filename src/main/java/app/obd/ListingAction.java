package app.obd;

import java.io.Serializable;

public final class ListingAction extends AbstractFunction implements Serializable {

    public final String[] carQueries;
    public final Callback followupAction;

    public ListingAction(String[] queries, Callback callback) {
        super();
        this.carQueries = queries;
        this.followupAction = callback;
    }

    /**
     * The argument must be an AppWindow. It is started with the stored queries and callback, and
     * the result is always UnitValue.
     */
    @Override
    public final Object invoke(Object object) {
        AppWindow window = (AppWindow) object;
        AppLauncher launcher = AppLauncher.instance;
        String[] carQueries = this.carQueries;
        Callback followupAction = this.followupAction;
        launcher.getClass();
        AppLauncher.startWindow(window, carQueries, followupAction);
        return UnitValue.INSTANCE;
    }
}
