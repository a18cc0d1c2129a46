/*
 * The empty linked set: every linked set ends in it (ListBuilder2 starts its result here).
 */
package app.obd;

public final class DefaultHolder extends ChainSet {
    public static DefaultHolder instance;

    static {
        new DefaultHolder();
    }

    public DefaultHolder() {
        instance = this;
    }
}
