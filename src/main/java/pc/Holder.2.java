package pc;

public final class Holder {
    public static Holder instance;

    static {
        // Class loading builds the first instance; each later construction replaces it.
        new Holder();
    }

    public Holder() {
        instance = this;
    }
}
