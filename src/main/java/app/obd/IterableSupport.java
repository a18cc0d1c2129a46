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

    /** TraversableLike.tail for the array ops: all but the first element; an empty one has no tail. */
    public static Object materialize(ArrayKey collection) {
        if (collection.isEmpty()) {
            throw new UnsupportedOperationException("empty.tail");
        }
        return collection.slice(1, collection.length());
    }

    /** map for the array ops: each element through the function into the loader's builder. */
    public static Object fold(ArrayKey collection, Function function, Loader loader) {
        ItemSink builder = loader.load(collection);
        int length = collection.length();
        for (int i = 0; i < length; i++) {
            builder.withValue(function.apply(collection.get(i)));
        }
        return builder.getValue();
    }

    /** ++ for the array ops: these elements, then the other's, in the loader's builder. */
    public static Object concatTo(ArrayKey collection, CollectionView other, Loader loader) {
        ItemSink builder = loader.load(collection);
        builder.withConverter(collection);
        builder.withConverter(other);
        return builder.getValue();
    }

    /** to[Col]: the elements in a new collection from the loader's builder. */
    public static Object convertTo(ArrayKey collection, Loader loader) {
        ItemSink builder = loader.load();
        builder.withConverter(collection);
        return builder.getValue();
    }

    /** stringPrefix: the collection's class name without package or nested suffix. */
    public static String className(TraversableBase collection) {
        return Lists.simpleClassName(collection);
    }
}
