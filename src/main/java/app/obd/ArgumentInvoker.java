package app.obd;

import java.io.Serializable;

/**
 * The start page: builds the language and units rows for the header of the adapter picker that
 * opens with the main window, from the stored names, handler, context and resolver.
 */
public final class ArgumentInvoker extends AbstractFunction implements Serializable {

    public final MainFrame2 resolver;
    public final String[] names;
    public final LookAndFeelManager handler;
    public final EmptyHolder3 context;

    @Override
    public final Object apply(Object obj) {
        ScopedPair field = (ScopedPair) obj;
        AppLauncher factory = AppLauncher.instance;
        String[] targets = names;
        LookAndFeelManager stateManager = handler;
        EmptyHolder3 km = context;
        MainFrame2 provider = resolver;
        // Throws NullPointerException if AppLauncher.instance is null, even though createButtons is
        // static.
        factory.getClass();
        // The argument order here differs from the constructor's.
        return AppLauncher.createButtons(km, stateManager, provider, field, targets);
    }

    public ArgumentInvoker(String[] names, LookAndFeelManager handler, EmptyHolder3 context, MainFrame2 resolver) {
        this.names = names;
        this.handler = handler;
        this.context = context;
        this.resolver = resolver;
    }

}
