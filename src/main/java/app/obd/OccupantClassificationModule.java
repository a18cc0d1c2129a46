/*
 * Eager singleton KWP module definition passing 0x5b, the short name OCM, the body type and
 * English and Russian display names to its base.
 */
package app.obd;

public final class OccupantClassificationModule extends KwpProtocol {
    public static OccupantClassificationModule instance;
    
    public OccupantClassificationModule() {
        super(0x5b, "OCM", BodyType.instance, "Occupant classification module", "Модуль определения пассажиров (для системы пассивной безопасности)");
        instance = this;
    }
    
    static {
        new OccupantClassificationModule();
    }
}
