package app.obd;

/**
 * ProductLike under the name these classes implement it by.
 */
public interface ValueEnum extends ProductLike {
}
