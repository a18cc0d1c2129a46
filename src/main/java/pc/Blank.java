package pc;

public final class Blank extends c2u {
    public static Blank instance;

    static {
        new Blank();
    }

    public Blank() {
        instance = this;
    }

    /**
     * Always returns eqj.ydd, the same object on every call.
     */
    public final dmq c8i() {
        return eqj.ydd;
    }
}
