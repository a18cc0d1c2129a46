/*
 * Singleton uxr entry made by its static block from z15.wbv, two code strings and 1.
 */
package pc;

public final class ServicePart extends uxr {
    public static ServicePart instance;

    static {
        new ServicePart();
    }

    public ServicePart() {
        super(z15.wbv, "39972-62R0", "39972-81P0", 1);
        instance = this;
    }
}
