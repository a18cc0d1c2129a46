/*
 * One ISO-TP frame on CAN (single, first, consecutive or flow control) with the id it travels
 * on; toPair gives the id and the eight data bytes as sent.
 */
package app.obd;

public abstract class DecodedFrame {
   public abstract HashedBytesPair toPair();
}
