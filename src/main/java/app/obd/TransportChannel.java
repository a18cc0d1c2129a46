/*
 * Request and response framing over a port. sendRequest writes a tag, one length byte and the
 * payload, then reads replies through receiveResponse until one carries the same tag. Replies
 * tagged 112 that arrive first go into pending, other mismatched replies are dropped, and
 * NoneValue ends the wait.
 */
package app.obd;

public final class TransportChannel {
   public final PortUnsupportedControl port;
   public final ArrayCursor pending;

   // Sends tag, length byte and payload, then waits for the reply carrying the same tag.
   public final Option sendRequest(TaggedBytes2 request) {
      AbstractTransport transport = this.port;
      byte[] data = request.data;
      int length = data.length;
      // Example: tag 5 with payload {9, 8} is written as {5, 2, 9, 8}.
      byte[] frame = new byte[length + 2];
      frame[0] = request.tag;
      frame[1] = (byte)length;
      System.arraycopy(data, 0, frame, 2, length);
      transport.write(frame);

      while (true) {
         boolean received = false;
         Description response = null;
         Option result = this.receiveResponse();
         if (result instanceof Description) {
            received = true;
            response = (Description)result;
            if (((TaggedBytes2)response.value).tag == request.tag) {
               return response;
            }
         }

         // A reply with another tag that is not 112 passes both checks, so the loop simply reads
         // again.
         if (received) {
            byte tag = ((TaggedBytes2)response.value).tag;
            // Frames with tag 112 arriving in between are kept for later.
            if (tag == 112) {
               TaggedBytes2 unsolicited = (TaggedBytes2)response.value;
               TaggedBytes2[] frames = new TaggedBytes2[1];
               frames[0] = unsolicited;
               this.pending.add(unsolicited);
               continue;
            }
         }

         // Nothing was decoded here: NoneValue ends the wait, and any other result is raised as
         // LookupException.
         if (!received) {
            NoneValue none = NoneValue.instance;
            if (none.equals(result)) {
               return none;
            }

            throw new LookupException(result);
         }
      }
   }

   // Reads a tag byte, a length byte and that many payload bytes.
   public final Option receiveResponse() {
      // Every read, whether tag, length or a payload byte, calls createChannel with 100. Each has
      // the same three outcomes: a Description holding the byte, NoneValue, or another Option
      // thrown as LookupException.
      int timeout = 100;
      Option tagResult = this.port.createChannel(timeout);
      if (tagResult instanceof Description) {
         Description tagByte = (Description)tagResult;
         Option lengthResult = this.port.createChannel(timeout);
         if (lengthResult instanceof Description) {
            Description lenDesc = (Description)lengthResult;
            ObjectArrayBuffer payload = new ObjectArrayBuffer(16);
            int count = 0;

            // Reads until the count of collected bytes reaches the length byte converted with
            // NumberUtils.toByte and taken as unsigned; NoneValue at any point abandons the partial payload.
            while (count < (NumberUtils.toByte(lenDesc.value) & 0xFF)) {
               Option next = this.port.createChannel(timeout);
               if (next instanceof Description) {
                  payload.append(((Description)next).value);
                  ++count;
                  continue;
               }

               NoneValue none = NoneValue.instance;
               if (none.equals(next)) {
                  return none;
               }

               throw new LookupException(next);
            }

            // Example: reads of 7, 2, 1, 4 give a TaggedBytes2 with tag 7 and payload {1, 4}.
            return new Description(new TaggedBytes2(NumberUtils.toByte(tagByte.value), (byte[])SeqUtils.toArray(payload, TypeAdapterRegistry.INSTANCE.byteAdapter)));
         }

         NoneValue none = NoneValue.instance;
         if (none.equals(lengthResult)) {
            return none;
         }

         throw new LookupException(lengthResult);
      }

      NoneValue none = NoneValue.instance;
      if (none.equals(tagResult)) {
         return none;
      }

      throw new LookupException(tagResult);
   }

   public TransportChannel(PortUnsupportedControl port) {
      this.port = port;
      this.pending = new ArrayCursor();
   }
}
