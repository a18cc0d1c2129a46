package app.obd;

/**
 * Sends AT command scripts to the adapter. result keeps the note of the first command the adapter
 * refused, which tells a clone adapter apart.
 */
public final class ScriptRunner {
    public final ExecutionContext context;
    public final ObdResponseReader listener;
    public Option result = NoneValue.INSTANCE;

    public ScriptRunner(ExecutionContext context, ObdResponseReader listener) {
        this.context = context;
        this.listener = listener;
    }

    public final void run(AtCommand[] commands) {
        AtCommandFunction send = new AtCommandFunction(this);
        for (AtCommand command : commands) {
            // A command with no name is a pause (AtCommandFactory.createDelay)
            if (command.label.isEmpty()) {
                sleep(Integer.parseInt(command.unit));
            } else {
                send.apply(command);
            }
        }
    }

    private static void sleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }
}
