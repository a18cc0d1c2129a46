package app.obd;

/**
 * Makes the unit texts of the data pages, filing each in UnitDefs so that equal units are one
 * object.
 */
public final class ParamFactory {
    private ParamFactory() {
    }

    public static LocalizedText create(UnitDefs units, String english, String russian) {
        LocalizedText unit = new LocalizedText(english, russian);
        LocalizedText known = units.units.putIfAbsent(unit, unit);
        return known == null ? unit : known;
    }
}
