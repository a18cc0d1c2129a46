package app.obd;

import java.io.Serializable;

public final class ByteEventFilter extends AbstractFunction implements Serializable {
   public final StepAction target;
   public final byte expected;

   public ByteEventFilter(StepAction target, byte expected) {
      this.target = target;
      this.expected = expected;
   }

   @Override
   public Object apply(Object input) {
      FrameCode frame = (FrameCode) input;
      KeyedPayload byteFrame;
      // Only KeyedPayload frames whose tag equals the expected byte are kept. All other frames
      // are ignored.
      if (frame instanceof KeyedPayload && (byteFrame = (KeyedPayload) frame).tag == this.expected) {
         BufferHolder buffer = this.target.sink;
         PayloadFrame event = new PayloadFrame(byteFrame.tag, byteFrame.payload);
         buffer.buffer.append(event);
      }
      return Unit.INSTANCE;
   }
}
