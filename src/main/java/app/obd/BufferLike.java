package app.obd;

/**
 * The growable sequence (MutableSeq) under the name PrimitiveArray.toBuffer returns.
 */
public interface BufferLike extends MutableSeq {
}
