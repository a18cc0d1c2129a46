/*
 * Acts as a transport that parses incoming bytes into queued entries and hands them out one at a
 * time. write pushes every byte through an ObdCommandHandler bound to the shared ModemWriter.
 * createChannel dequeues from that writer's cursor list.
 */
package app.obd;

import java.util.NoSuchElementException;

// Transport that buffers bytes in a ModemWriter and hands them out one queued entry at a time.
public final class PacketQueue extends AbstractTransport {
   public final ModemWriter queue = new ModemWriter();

   // feeds each byte to an ObdCommandHandler targeting the queue.
   @Override
   public final void write(final byte[] bytes) {
      // A fresh handler is created on each write call, while the queue it targets is shared across
      // calls.
      var handler = new ObdCommandHandler(queue);
      for (var i = 0; i < bytes.length; i++) {
         handler.apply(bytes[i]);
      }
   }

   // Closing drops a command typed only in part, as a power-cycled adapter would.
   @Override
   public final void onClose() {
      queue.buffer.builder.setLength(0);
   }

   // removes and returns the oldest queued entry, or none if the queue is empty.
   @Override
   public final Option createChannel(int methodId) {
      // methodId is ignored; an empty queue gives NoneValue instead of throwing.
      if (queue.cursor.isEmpty()) {
         return NoneValue.INSTANCE;
      } else {
         ArrayCursor pending;
         if (!(pending = queue.cursor).isEmpty()) {
            ConsList head = pending.first;
            Object value = head.head;
            ConsList next;
            pending.first = next = head.tail;
            // After the last entry is removed, last is set to the same next link as first, keeping
            // both ends consistent.
            if (--pending.size == 0) {
               pending.last = next;
            }
            return new Description(value);
         }
         throw new NoSuchElementException("queue empty");
      }
   }
}
