/*
 * Interface that joins ProtocolEntity, ByteList and CollectionView2 without adding members.
 */
package app.obd;

public interface Displayable extends ProtocolEntity, ByteList, CollectionView2 {
    /** The indexed sequence itself. */
    default Displayable asDisplayable() {
        return this;
    }
}
