/*
 * Shared bodies of the collection traits: render is the toString of a collection, its type name
 * followed by the elements in parentheses.
 */
package app.obd;

public abstract class IterableSupport {
    public static String render(TraversableBase collection) {
        return SeqUtils.joinStrings((CollectionView) collection, collection.typeName() + "(", ", ", ")");
    }
}
