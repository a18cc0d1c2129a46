/*
 * Records when a session started, both in wall-clock milliseconds and from System.nanoTime, along
 * with its owner and a buffer created with 16.
 */
package app.obd;

public final class SessionState {
    public final long startMillis;
    public final long startNanos;
    
    public final Owner context;
    public final ObjectArrayBuffer cache;

    public SessionState(Owner context) {
        this.context = context;
        this.cache = new ObjectArrayBuffer(16);
        this.startMillis = System.currentTimeMillis();
        // nanoTime has no fixed origin, so this value, divided down to milliseconds, means
        // something only when compared with later nanoTime readings.
        this.startNanos = System.nanoTime() / 1000000;
    }
}
