/*
 * A collection seen as a plain traversable: itself, and the name shown before its elements.
 */
package app.obd;

public interface TraversableBase {
    TraversableBase asIterable();

    String typeName();

    /** A new buffer holding the elements. */
    MutableSeq toBuffer();

    /** map: each element through the function into the loader's builder. */
    Object fold(ElementFunction function, Loader loader);
}
