/*
 * Singleton holding two WordValueNode objects for the ids 4096 and 4097, built by the static
 * initializer and registered as INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class BufferPool implements Serializable {
   public static BufferPool INSTANCE;
   public final WordValueNode bufferA;
   public final WordValueNode bufferB;
   // The same two ids under the names RecordReader reads.
   public final WordValueNode type4096;
   public final WordValueNode type4097;

   static {
      new BufferPool();
   }

   public BufferPool() {
      // Each construction replaces INSTANCE, so a later new BufferPool() changes what every reader
      // of INSTANCE sees.
      INSTANCE = this;
      this.bufferA = new WordValueNode(4096);
      this.bufferB = new WordValueNode(4097);
      this.type4096 = this.bufferA;
      this.type4097 = this.bufferB;
   }
}
