/*
 * Contract for loading values through a function and loader, and registering functions.
 */
package app.obd;

public interface Resolver2 {
    Object load(Function function, Loader loader);

    void register(Function function);
}
