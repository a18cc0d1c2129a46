/*
 * Exception singleton whose fillInStackTrace records a stack trace only when
 * TraceSettings.instance.enabled is true; otherwise it returns itself untouched, so creating and
 * throwing it stays cheap.
 */
package app.obd;

public final class LightweightException extends Exception implements Marker2 {
    
    public static LightweightException instance;

    static {
        new LightweightException();
    }

    @Override
    public final Throwable fillInStackTrace() {
        TraceSettings settings = TraceSettings.instance;
        boolean trace = settings.enabled;
        Throwable result = 
            trace 
                ? super.fillInStackTrace () 
                : this;
        return result;
    }

    public LightweightException() {
        LightweightException.instance = this;
    }
}
