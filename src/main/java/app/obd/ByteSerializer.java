/*
 * The default serialize delegates to KLineFrames.encodeLongFrame; subclasses may override it.
 */
package app.obd;

public abstract class ByteSerializer {
    public byte[] serialize(FrameKey frameKey) {
        return KLineFrames.encodeLongFrame(frameKey);
    }
}
