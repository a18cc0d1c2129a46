/*
 * Builds one mal at class load by applying a new plm and then a new irl through the mapper
 * ini.k2y.i3e, cast to was, and publishes it through jcu.
 */
package pc;

public final class v7v {
    public static v7v jcu;

    public final mal ydd;

    static {
        new v7v();
    }

    public v7v() {
        jcu = this;
        dmq mapper = ini.k2y.i3e;
        plm settings = new plm();
        mal configured = ((was) mapper).e6d(settings).g2i(new irl());
        this.ydd = configured;
    }
}
