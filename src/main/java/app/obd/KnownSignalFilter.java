/*
 * The poll loop's name for the SetFilter that keeps the selected items whose data id the module
 * answers (the ids in the module's cached list).
 */
package app.obd;

public final class KnownSignalFilter extends SetFilter {
    public KnownSignalFilter(PollWorker worker, SerialProtocol known) {
        super(worker, known);
    }
}
