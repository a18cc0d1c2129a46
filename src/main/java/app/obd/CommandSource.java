package app.obd;

/**
 * Marks a sequence with fast indexed access, so a builder may size itself from it before
 * elements are added.
 */
public interface CommandSource extends ElementSource {
}
