/*
 * Singleton whose static initializer creates the single instance, which the constructor stores in
 * instance.
 */
package app.obd;

public final class Messages
{
    public static Messages instance;

    static
    {
        new Messages();
    }

    public Messages()
    {
        instance = this;
    }
}
