/*
 * Interface that joins wfh and pcg and adds length, indexed access, membership and several
 * conversion methods; members marked @Override redeclare ones from the parent interfaces.
 */
package pc;

public interface z1n extends wfh, pcg {
    gqb e6d_2();

    gqb rxu(Object value);

    @Override
    int length();

    @Override
    Object c8i(int index);

    int e6d(int index);

    @Override
    int ydd(v4u target, int index);

    Object u4w();

    y2a gkq();

    boolean contains(Object value);

    Object jcv();

    Object ydd(Object value, gzq context);

    w8x mwo();

    u7i ye9();

    @Override
    gqb g2i();

    Object ydd(zfs function, x39 context);

    Object ydd(ww0 value);
}
