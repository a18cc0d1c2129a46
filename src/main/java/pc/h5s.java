/*
 * Singleton a38 labelled "Body", created at class load into jcu.
 */
package pc;

public final class h5s extends a38 {
    public static h5s jcu;

    static {
        new h5s();
    }

    public h5s() {
        super("Body", "Кузов");
        jcu = this;
    }
}
