/*
 * What a flat-mapping function returns: its elements as a sequence (toSeq) or as a stream
 * (toNode).
 */
package app.obd;

public interface NodeSource extends ElementSource {
    CollectionView toSeq();

    Node toNode();
}
