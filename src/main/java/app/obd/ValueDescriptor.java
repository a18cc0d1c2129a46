/*
 * Contract for a value kind: open a data channel, list AT commands for a source or by default, and
 * parse responses.
 */
package app.obd;

public abstract class ValueDescriptor {
    public abstract DataChannel createChannel(ObjectKindChecker nodeChecker, ObdResponseReader commandExecutor);

    public abstract AtCommand[] commandsFor(Object nodeSource);

    public abstract AtCommand[] defaultCommands();

    public abstract Tuple parse(ObdResponseReader obdResponseReader);
}
