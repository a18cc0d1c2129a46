/*
 * Takes a snapshot of a session's cached readings while holding the holder's lock. It returns them
 * with a ReadingRecord as an iterable of zero or one results.
 */
package app.obd;

import java.io.Serializable;

public final class SessionFunction extends AbstractFunction implements Serializable {

    @Override
    public final Object apply(Object session) {
        ComponentHolder sessionHolder = (ComponentHolder) session;
        Option result;
        synchronized (sessionHolder) {
            if (sessionHolder.connection.cache.isEmpty()) {
                result = NoneValue.instance;
            } else {
                TimedPayload[] values = new TimedPayload[sessionHolder.connection.cache.size];
                sessionHolder.connection.cache.copyRange(values, 0, values.length);
                // The end time is the timestamp of the last cached value; for example, three
                // values stamped 100, 200 and 300 give 300 and a count of 3.
                long timestamp = values[values.length - 1].timestamp;
                ReadingRecord record = new ReadingRecord(
                        NoneValue.instance,
                        sessionHolder.connection.context.getDescription(),
                        sessionHolder.connection.context,
                        sessionHolder.connection.startMillis,
                        timestamp,
                        values.length);
                result = new Description(new ResultPair(record, CoreConfig.wrapRefs(values)));
            }
        }
        return result.toIterable();
    }
}
