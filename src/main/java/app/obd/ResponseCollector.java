/*
 * The poll loop's name for the CounterSink that files each answer, decoded by the recorder, in the
 * slot of its request.
 */
package app.obd;

public final class ResponseCollector extends CounterSink {
    public ResponseCollector(CollectionView2 known, CodecBase recorder, Option[] responses) {
        super(known, recorder, responses);
    }
}
