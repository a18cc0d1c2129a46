package app.obd;

/**
 * A collection that hands over its elements as one CollectionView (Scala's seq), as toBuffer and
 * flatMap read a text and each mapped result.
 */
public interface Sequenced {
    CollectionView asCollection();
}
