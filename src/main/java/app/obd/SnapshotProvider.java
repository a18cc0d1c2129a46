/*
 * Readable spec that can also hand out a snapshot as a ValueSource3.
 */
package app.obd;

public interface SnapshotProvider extends ReadableSpec {
    ValueSource3 snapshot();
}
