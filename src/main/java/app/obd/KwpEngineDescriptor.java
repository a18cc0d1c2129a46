/*
 * An OBD-II module on the K-line (fast or 5-baud init, functional address 33). Module Info reads
 * its mode 09 vehicle information and mode 06 results; getTimeout is how long, in ms, a request
 * may wait for its answer.
 */
package app.obd;

public interface KwpEngineDescriptor {
    int getTimeout();
}
