/*
 * Shared function that wraps a CommandTask argument in a new ProgramRestartException and returns
 * it without throwing; any other argument type fails the cast.
 */
package app.obd;

import java.io.Serializable;

public final class ProgramRestart extends AbstractFunction implements Serializable {
    public static ProgramRestart INSTANCE;

    public ProgramRestart() {
        INSTANCE = this;
    }

    static {
        new ProgramRestart();
    }

    @Override
    public final String toString() {
        return "ProgramRestart";
    }

    @Override
    public Object apply(Object obj) {
        return new ProgramRestartException((CommandTask) obj);
    }
}
