package pc;

public abstract class uxr extends h2j {

    public final jkg c8i;

    public final String g2i;

    public final String wbv;

    /**
     * color goes to h2j; the other arguments are stored unchanged.
     */
    public uxr(jkg protocol, String name, String shortName, int color) {
        super(color);
        this.c8i = protocol;
        this.g2i = name;
        this.wbv = shortName;
    }

}
