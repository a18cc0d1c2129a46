package app.obd;

import java.io.Serializable;

public final class ListingAction extends AbstractFunction implements Serializable {

    public final String[] carQueries;
    public final LookAndFeelManager followupAction;

    public ListingAction(String[] queries, LookAndFeelManager callback) {
        super();
        this.carQueries = queries;
        this.followupAction = callback;
    }

    /**
     * The argument must be the event-thread context. It is started with the stored queries and callback, and
     * the result is always UnitValue.
     */
    @Override
    public final Object apply(Object object) {
        EmptyHolder3 window = (EmptyHolder3) object;
        AppLauncher launcher = AppLauncher.instance;
        String[] carQueries = this.carQueries;
        LookAndFeelManager followupAction = this.followupAction;
        launcher.getClass();
        AppLauncher.openMainWindow(window, carQueries, followupAction);
        return UnitValue.INSTANCE;
    }
}
