package app.obd;

/**
 * Builds the AT commands of the adapter's init scripts. Each command carries its own text as the
 * note to show when the adapter refuses it, which marks a clone that lacks the command.
 */
public final class AtCommandFactory {
    public static AtCommandFactory instance;

    static {
        new AtCommandFactory();
    }

    public AtCommandFactory() {
        instance = this;
    }

    public static AtCommand create(String command, String argument) {
        return new AtCommand(command, argument, new Description(command + argument));
    }

    /** A pause of the given milliseconds between commands; the script runner sleeps on it. */
    public static AtCommand createDelay(int millis) {
        return new AtCommand("", String.valueOf(millis), NoneValue.INSTANCE);
    }

    /** ATST sets the reply timeout in steps of 4 ms, from 4 to 1020 ms. */
    public static Option codeFor(int millis) {
        int steps = Math.min(255, Math.max(1, millis / 4));
        return new Description(String.format("ATST%02X", steps));
    }
}
