/*
 * Shared, memberless AbstractPersistentSet subtype, created at class load and published in
 * instance.
 */
package app.obd;

public final class DefaultSentinel extends AbstractPersistentSet {
    public static DefaultSentinel instance;

    public DefaultSentinel() {
        instance = this;
    }

    static {
        new DefaultSentinel();
    }
}
