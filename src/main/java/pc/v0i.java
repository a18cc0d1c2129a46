/*
 * Identity unit conversion: ydd(value) returns its input unchanged, ydd() always reports true, and
 * the unit label is km/h.
 */
package pc;

public final class v0i extends hsj {

    public static v0i ydd;

    static {
        new v0i();
    }

    public v0i() {
        ydd = this;
    }

    @Override
    public final boolean ydd() {
        return true;
    }

    @Override
    public final double ydd(double value) {
        return value;
    }

    @Override
    public final x11 jcu() {
        return jme.ydd(elp.ydd, "km/h", "км/ч");
    }

}
