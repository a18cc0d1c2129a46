/*
 * Pressure unit named psi in both languages. scale multiplies by 14.50377; for example, 2.0
 * becomes 29.00754.
 */
package app.obd;

public final class PsiUnit extends UnitScale {
    public static PsiUnit INSTANCE;

    static {
        new PsiUnit();
    }

    public PsiUnit() {
        INSTANCE = this;
    }
    @Override
    public LocalizedText unitName() {
        ProtocolHolder.instance.getClass();
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        return new LocalizedText("psi", "psi");
    }
    @Override
    public double scale(double n) {
        return n * 14.50377D;
    }
}
