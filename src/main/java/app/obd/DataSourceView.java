package app.obd;

/**
 * A sequence view with a second collection appended: configuration is the sequence it starts
 * with, statusReport the appended collection and currentSession that collection as a sequence.
 */
public interface DataSourceView {
    ValueSource3 configuration();

    ByteList currentSession();

    Object statusReport();
}
