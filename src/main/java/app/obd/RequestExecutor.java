package app.obd;

/**
 * An open connection to an adapter that runs one control-module session at a time.
 */
public abstract class RequestExecutor {
    public abstract RunResult run(EngineDescriptor descriptor, int index, ExecutionContext context);

    public abstract String getLabel();

    public abstract void reset();

    /** Joins as "<device name> - <text>". */
    public static String describe(EmulatedDevice device, String text) {
        StringBuilder builder = StringBuilders.newBuilder("", 16);
        builder.append(String.valueOf(device.getName()));
        builder.append(" - ");
        builder.append(String.valueOf(text));
        return builder.toString();
    }
}
