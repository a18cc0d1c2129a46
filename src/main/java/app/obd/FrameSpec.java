package app.obd;

/**
 * A control addressed by one command byte; FrameFactory builds its stop frame from it.
 */
public interface FrameSpec {
    byte command();
}
