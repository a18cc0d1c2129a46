/*
 * How long the poll loop waits after a pass that read nothing: a K-line OBD-II module waits its
 * declared answer timeout (the loop reads its signal plan by the same figure); a module that
 * declares none waits as long as the query thread between its connecting passes, 100 ms.
 */
package app.obd;

public final class DelayPolicy {
    public static DelayPolicy INSTANCE;

    static {
        new DelayPolicy();
    }

    public DelayPolicy() {
        INSTANCE = this;
    }

    public static MillisecondsValue forEngine(EngineDescriptor engine) {
        return new MillisecondsValue(engine instanceof KwpEngineDescriptor ? ((KwpEngineDescriptor) engine).getTimeout() : 100);
    }
}
