/*
 * Bulleted record fixed to the number 7 and an empty label, with no behavior of its own.
 */
package app.obd;

public final class SeedParameter extends BulletedRecord {
    public SeedParameter() {
        super(7, CommonLabels.INSTANCE.EMPTY);
    }
}
