/*
 * Murmur3Hasher under the name Node and PrimitiveArray use.
 */
package app.obd;

public final class HashUtils {
    public static final Murmur3Hasher INSTANCE = Murmur3Hasher.INSTANCE;

    private HashUtils() {
    }
}
