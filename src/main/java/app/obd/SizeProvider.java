package app.obd;

/**
 * The current size (a Dimension) of the component a chart is drawn for.
 */
public interface SizeProvider {
    Object get();
}
