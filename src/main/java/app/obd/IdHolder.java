/*
 * Base type carrying one int code, fixed when constructed.
 */
package app.obd;

public abstract class IdHolder {
    public final int code;
    
    public IdHolder(int code1) {
        code = code1;
    }
}
