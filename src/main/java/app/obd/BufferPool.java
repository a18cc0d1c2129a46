package app.obd;

import java.io.Serializable;

public final class BufferPool implements Serializable {
   public static BufferPool INSTANCE;
   public final BufferSlot bufferA;
   public final BufferSlot bufferB;

   static {
      new BufferPool();
   }

   public BufferPool() {
      INSTANCE = this;
      // Both slots are built once, inside the singleton created by the static initializer.
      this.bufferA = new BufferSlot(4096);
      this.bufferB = new BufferSlot(4097);
   }
}
