/*
 * Singleton that wraps standard output, error and input in dynamic variable holders; println2
 * prints through whatever stream the out holder currently gives.
 */
package app.obd;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

public final class StdConsole {

    public StdConsole() {
        StdConsole.instance = this;

        out = new DynamicVariableHolder(System.out);
        new DynamicVariableHolder(System.err);
        new DynamicVariableHolder(new BufferedReader(new InputStreamReader(System.in)));
    }

    public void println2(String str) {
            ((PrintStream) out.variable.get()).println((Object) str);
    }

    /**
     * Must hold a PrintStream, since println2 casts its current value to one.
     */
    public final DynamicVariableHolder out;

    public static StdConsole instance;

    static
    {
        instance = new StdConsole();
    }
}
