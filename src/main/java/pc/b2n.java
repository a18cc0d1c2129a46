package pc;

/**
 * Redeclares the inherited ydd(myj, gzq) alongside the index and key lookups.
 */
public interface b2n extends xwk, fbh {
    vxj i3e(int index);

    vxj g2i_3(int index);

    vxj jcu(myj key);

    @Override
    Object ydd(myj key, gzq action);
}
