/*
 * A growable sequence (a buffer): what toBuffer gives, filled with a collection's elements.
 */
package app.obd;

public interface MutableSeq extends ByteList {
}
