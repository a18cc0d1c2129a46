/*
 * Base type whose getCode answers 1 unless a subclass overrides it.
 */
package app.obd;

public abstract class BaseCode {
    public byte getCode() {
        CoreConfig.INSTANCE.getClass();
        return (byte) 1;
    }
}
