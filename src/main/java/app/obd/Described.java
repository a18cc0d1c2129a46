package app.obd;

/**
 * An output control that a module offers: its name, the id ModuleCache keeps its last result
 * under, and the frame that stops it.
 */
public interface Described {
    int getCode();

    LocalizedText getInfo();

    FrameCode getSource();
}
