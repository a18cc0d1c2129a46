package app.obd;

/**
 * Joins the ByteList and CommandSource contracts into one type with no members of its own.
 */
public interface CollectionView2 extends ByteList, CommandSource {
}
