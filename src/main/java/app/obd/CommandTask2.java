/*
 * Captures everything needed to close and restart the application and calls
 * AppLauncher.restart when it runs. Both run and call trigger it; call returns Unit.
 * Nothing stops it from running more than once.
 */
package app.obd;

import java.io.Serializable;

public final class CommandTask2 extends BaseSupplier implements Serializable {
    public final EmptyHolder3 context;
    public final LookAndFeelManager handler;
    public final String[] arguments;
    public final MainFrame2 writer;
    public final ScopedPair options;
    
    @Override
    public final void run() {
        // The constructor order of the arguments differs from this call order, so keep it in mind
        // when adding parameters.
        AppLauncher.restart(context, handler, writer, options, arguments);
    }
    
    public CommandTask2(EmptyHolder3 context, LookAndFeelManager handler, MainFrame2 writer, ScopedPair options, String[] arguments) {
        super();
        this.arguments = arguments;
        this.handler = handler;
        this.context = context;
        this.writer = writer;
        this.options = options;
    }
    
    @Override
    public final Object call() {
        // call only forwards to run, so the restart has the same effect on either path.
        run();
        return Unit.INSTANCE;
    }
}
