/*
 * Abstract base whose only method, rxu, yields a single byte.
 */
package pc;

public abstract class ByteValue {
    public abstract byte rxu();
}
