/*
 * Abstract set of qwo and d24 accessors. The static ydd builds an hk1 from a qwo and from a djl of
 * an f3f and a second qwo, labelled with the unit rpm.
 */
package pc;

public abstract class RpmSpec {
    public abstract qwo c8i();

    public abstract qwo e6d();

    public abstract qwo i3e();

    public abstract qwo jcu();

    public abstract qwo k2y();

    public abstract d24 wzq();

    public abstract qwo ye9();

    public static hk1 ydd(qwo qwo, f3f f3f, qwo qwo2) {
        return new hk1(qwo, new djl(f3f, qwo2), jme.ydd(elp.ydd, "rpm", "об/мин"));
    }

    public abstract qwo ydd();

    public abstract d24 g2i();

    public abstract d24 wbv();

    public abstract d24 rxu();
}
