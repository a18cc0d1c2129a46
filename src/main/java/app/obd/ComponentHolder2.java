/*
 * Gives each holder its own ChainedHashMap pool, which is created with the holder and never
 * reassigned.
 */
package app.obd;

public final class ComponentHolder2 {
    public final ChainedHashMap pool = new ChainedHashMap();
}
