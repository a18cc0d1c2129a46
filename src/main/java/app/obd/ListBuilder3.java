/*
 * Builds lists through newBuilder, a ListBuffer unless overridden. listOf returns emptyList for
 * empty input; otherwise it adds every element and returns the builder's value.
 */
package app.obd;

public abstract class ListBuilder3 {
    public ItemSink newBuilder() {
        return new ListBuffer();
    }

    public CatalogItem emptyList() {
        return (CatalogItem) newBuilder().getValue();
    }

    public final CatalogItem listOf(AbstractSeq seq) {
        if (seq.isEmpty()) {
            return emptyList();
        }
        ItemSink builder = newBuilder();
        builder.withConverter((CollectionView) seq);
        return (CatalogItem) builder.getValue();
    }
}
