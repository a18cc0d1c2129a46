/*
 * Singleton CAN message definition with a numeric id, a short name, a body type and English and
 * Russian descriptions, created when the class initializes.
 */
package app.obd;

public final class DsbsMfl extends CanMessage {
    public static DsbsMfl INSTANCE;
    
    public DsbsMfl() {
        super(1912, "DSBS/MFL", BodyType.instance, "Dual sensor brake support/Monocular camera and laser radar", "Систама автоматического торможения (DSBS) с камерой и лидаром (MFL)");
        INSTANCE = this;
    }
    
    static {
        new DsbsMfl();
    }
}
