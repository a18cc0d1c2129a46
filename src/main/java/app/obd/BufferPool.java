package app.obd;

import java.io.Serializable;

public final class BufferPool implements Serializable {
   public static BufferPool INSTANCE;
   public final WordValueNode bufferA;
   public final WordValueNode bufferB;

   static {
      new BufferPool();
   }

   public BufferPool() {
      INSTANCE = this;
      // Both slots are built once, inside the singleton created by the static initializer.
      this.bufferA = new WordValueNode(4096);
      this.bufferB = new WordValueNode(4097);
   }
}
