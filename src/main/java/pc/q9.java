/*
 * Creates one instance during class initialization and wraps standard output, standard error and
 * standard input in cli objects. Only the standard-output wrapper is kept, in ydd, and ydd(String)
 * prints a line through it.
 */
package pc;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

public final class q9 {
    public final cli ydd;

    public q9() {
        q9.jcu = this;
        this.ydd = new cli((PrintStream) System.out);
        new cli((PrintStream) System.err);
        new cli((BufferedReader) new BufferedReader(new InputStreamReader(System.in)));
    }

    public static q9 jcu;

    static {
        new q9();
    }

    public final void ydd(final String s) {
        ((PrintStream) this.ydd.jcu.get()).println((Object) s);
    }
}
