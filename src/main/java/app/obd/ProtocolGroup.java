/*
 * Base for protocol groups: the id is narrowed to a byte, so only its low eight bits count, and
 * the frame type that FrameTypeCache returns for it goes to NativeBase.
 */
package app.obd;

public abstract class ProtocolGroup extends NativeBase {
   public ProtocolGroup(int id) {
      super(FrameTypeCache.instance.forCode((byte)id));
   }
}
