/*
 * Shared bodies of the collection traits: render is the toString of a collection, its type name
 * followed by the elements in parentheses; fold is map.
 */
package app.obd;

public abstract class IterableSupport {
    public static String render(TraversableBase collection) {
        return SeqUtils.joinStrings((CollectionView) collection, collection.typeName() + "(", ", ", ")");
    }

    /** map: each element through the function into the loader's builder. */
    public static Object fold(PairCombiner collection, Function function, Loader loader) {
        return Lists.foldWithFunction(collection, function, loader);
    }
}
