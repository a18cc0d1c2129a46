/*
 * Stateless class whose static initializer creates one instance and stores it in INSTANCE.
 */
package pc;

public final class Holder
{
    public Holder()
    {
        super();
        INSTANCE = this;
    }

    public static Holder INSTANCE;
    static {
        new Holder();
    }
}
