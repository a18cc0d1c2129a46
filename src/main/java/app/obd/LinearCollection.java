/*
 * A linear sequence seen as itself (the linear-sequence view of a list or stream).
 */
package app.obd;

public interface LinearCollection {
    LinearCollection toLinearCollection();
}
