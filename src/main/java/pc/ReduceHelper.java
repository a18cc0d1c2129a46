package pc;

public abstract class ReduceHelper {
    /**
     * Builds eoj from hne through ycb, then feeds rey into it. getClass makes a null ycb fail at
     * once.
     */
    public static final eoj ydd(ycb ycb, hne hne, rey rey) {
        ycb.getClass();
        eoj eoj = ycb.ydd(hne);
        ozg.ydd(eoj, rey);
        return eoj;
    }
}
