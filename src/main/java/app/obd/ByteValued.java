/*
 * A Described type that also exposes a single byte through getValue.
 */
package app.obd;

public interface ByteValued extends Described {
    byte getValue();
}
