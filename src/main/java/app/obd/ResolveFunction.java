/*
 * The poll loop's name for the SetFilter that keeps the data pages whose id the module answers.
 */
package app.obd;

public final class ResolveFunction extends SetFilter {
    public ResolveFunction(PollWorker worker, SerialProtocol known) {
        super(worker, known);
    }
}
