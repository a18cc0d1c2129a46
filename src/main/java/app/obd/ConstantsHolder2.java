/*
 * Singleton that captures values from five constant providers into ConstantCell fields, two of
 * them from PairedConstants' primary and secondary. The static block builds it when the class
 * loads.
 */
package app.obd;

public final class ConstantsHolder2 {
    public static ConstantsHolder2 instance;
    public final ConstantCell base;
    public final ConstantCell extra;
    public final ConstantCell pairedPrimary;
    public final ConstantCell pairedSecondary;
    public final ConstantCell supplemental;
    public final ConstantCell auxiliary;

    static {
        new ConstantsHolder2();
    }

    public ConstantsHolder2() {
        // instance is published before the cells are assigned, so anything reading it during
        // construction would see null fields.
        instance = this;
        base = new ConstantCell(BaseConstants.instance.value);
        extra = new ConstantCell(ExtraConstants.instance.value);
        PairedConstants paired = PairedConstants.instance;
        pairedPrimary = new ConstantCell(paired.primary);
        pairedSecondary = new ConstantCell(paired.secondary);
        supplemental = new ConstantCell(SupplementalConstants.instance.value);
        auxiliary = new ConstantCell(AuxiliaryConstants.instance.value);
    }
}
