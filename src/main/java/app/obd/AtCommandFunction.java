/*
 * Runs one AT command step of a script by resetting the runner's context and, unless the label is
 * ATZ, sending the label followed by the unit through the listener.
 */
package app.obd;

import java.io.Serializable;

public final class AtCommandFunction extends AbstractFunction implements Serializable {

    public final ScriptRunner context;

    public AtCommandFunction(ScriptRunner context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object value) {
        AtCommand atCommand = (AtCommand) value;
        context.context.reset();
        if (!atCommand.label.equals("ATZ")) {
            ObdResponseReader listener = context.listener;
            StringBuilder builder = StringBuilders.newBuilder("", 16);
            builder.append(atCommand.label);
            builder.append(String.valueOf(atCommand.unit));
            // A description is stored only when the reply is not a TextValue, the command carries
            // a value and no result is recorded yet, so the first such command keeps its
            // description.
            if (!(listener.sendCommand(builder.toString()) instanceof TextValue) && !atCommand.value.isEmpty() && context.result.isEmpty()) {
                context.result = new Description(atCommand.value.get());
            }
        }
        return UnitValue.UNIT;
    }
}
