/*
 * Singleton whose static initializer creates the single instance, which the constructor stores in
 * instance.
 */
package app.obd;

public final class Messages
{
    public static Messages instance;
    // The same object under the name other callers use.
    public static Messages INSTANCE;

    static
    {
        new Messages();
    }

    public Messages()
    {
        instance = this;
        INSTANCE = this;
    }
}
