/*
 * Sets a description on the given entry and on a new entry for the second code, then returns a
 * fresh, undescribed entry for the third code.
 */
package app.obd;

public abstract class LabelFactory2 {
    public static FaultCodeEntry describe(FaultCodeEntry entry, String description, String code, String nextDescription, String nextCode) {
        entry.register(description);
        new FaultCodeEntry(code).register(nextDescription);
        return new FaultCodeEntry(nextCode);
    }
}
