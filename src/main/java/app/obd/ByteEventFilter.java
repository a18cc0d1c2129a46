package app.obd;

import java.io.Serializable;

public final class ByteEventFilter extends AbstractFunction implements Serializable {
   public final EventTarget target;
   public final byte expected;

   public ByteEventFilter(EventTarget target, byte expected) {
      this.target = target;
      this.expected = expected;
   }

   @Override
   public Object apply(Object input) {
      FrameCode frame = (FrameCode) input;
      ByteArrayValue4 byteFrame;
      // Only ByteArrayValue4 frames whose code equals the expected byte are queued as events. All
      // other frames are ignored.
      if (frame instanceof ByteArrayValue4 && (byteFrame = (ByteArrayValue4) frame).getCode() == this.expected) {
         EventBuffer buffer = this.target.buffer;
         FrameEvent event = new FrameEvent(byteFrame.getCode(), byteFrame.getPayload());
         buffer.events.add(event);
      }
      return Unit.INSTANCE;
   }
}
