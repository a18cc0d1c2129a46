/*
 * The program's command-line arguments; only the first one is used, as a file to open at start.
 */
package app.obd;

public final class ArgumentList {
    public final String[] args;

    public ArgumentList(String[] args) {
        this.args = args;
    }

    /**
     * The first argument, or NoneValue when there is none.
     */
    public final Option first() {
        if (this.args == null || this.args.length == 0) {
            return NoneValue.instance;
        }
        return new Description(this.args[0]);
    }
}
