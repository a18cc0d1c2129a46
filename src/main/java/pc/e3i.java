/*
 * Holds one shared instance, stored in g2i at class initialisation, that owns three separate k6g
 * objects created in its constructor.
 */
package pc;

public final class e3i {

    public static e3i g2i;

    public e3i() {
        g2i = this;
        ydd = new k6g();
        jcu = new k6g();
        c8i = new k6g();
    }

    static {
        new e3i();
    }

    public final k6g ydd;
    public final k6g jcu;
    public final k6g c8i;
}
