package app.obd;

import java.io.Serializable;

/**
 * Builds a panel for each PanelField using the stored names, handler, context and resolver.
 */
public final class ArgumentInvoker extends AbstractFunction implements Serializable {

    public final PanelResolver resolver;
    public final String[] names;
    public final LookAndFeelManager handler;
    public final EmptyHolder3 context;

    @Override
    public final Object apply(Object obj) {
        PanelField field = (PanelField) obj;
        AppLauncher factory = AppLauncher.instance;
        String[] targets = names;
        LookAndFeelManager stateManager = handler;
        EmptyHolder3 km = context;
        PanelResolver provider = resolver;
        // Throws NullPointerException if AppLauncher.instance is null, even though createPanel is
        // static.
        factory.getClass();
        // The argument order here differs from the constructor's.
        return AppLauncher.createPanel(km, stateManager, provider, field, targets);
    }

    public ArgumentInvoker(String[] names, LookAndFeelManager handler, EmptyHolder3 context, PanelResolver resolver) {
        this.names = names;
        this.handler = handler;
        this.context = context;
        this.resolver = resolver;
    }

}
