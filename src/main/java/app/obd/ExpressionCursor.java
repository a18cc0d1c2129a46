/*
 * Reads raw chunks from a PortUnsupportedControl into a buffer, cuts complete frames out of it
 * with FrameParser, and scans them for the response that matches an expected frame. nextToken owns
 * the buffer: bytes of a returned frame are removed, and leftover bytes stay for the next call.
 * When current is empty, match replaces it with the scope of the first matched frame, so later
 * calls pass that scope to matches.
 */
package app.obd;

public final class ExpressionCursor {
   public final PortUnsupportedControl source;
   public Option current;
   public final ByteValue5 scope;
   public final ObjectArrayBuffer buffer;

   public ExpressionCursor(PortUnsupportedControl source2, Option current2, ByteValue5 scope2) {
      super();
      this.source = source2;
      this.current = current2;
      this.scope = scope2;
      this.buffer = new ObjectArrayBuffer(16);
   }

   // Returns the next parsed frame, reading more input from the source until one is complete.
   public final Option nextToken() {
      // The same timeout value of 100 is passed to every read in this loop.
      int timeout = 100;
      while(true) {
         ObjectArrayBuffer pending = this.buffer;
         int size = pending.size;
         Option parsed = FrameParser.parseFrames(pending, size, new Description(this.scope));
         if (parsed instanceof Description) {
            Description found = (Description) parsed;
            if (found.value != null) {
               ParsedFrame packet = (ParsedFrame) found.value;
               // Drops the skipped prefix and the frame together, keeping any following bytes:
               // offset 3 and length 8 remove the first 11 entries.
               int offset = NumberUtils.toInt(packet.offset);
               this.buffer.removeRange(0, NumberUtils.toInt(packet.length) + offset);
               return new Description(packet.payload);
            }
         }

         // No complete frame is buffered yet, so more input is read; any result other than a
         // Description ends the call with NoneValue and leaves the buffered bytes in place.
         Option read = this.source.createChannel(timeout);
         if (!(read instanceof Description)) {
            return NoneValue.instance;
         }

         this.buffer.append(((Description) read).value);
      }
   }

   public final AbstractCodec match(ResponseFrame expectedValue) {
      // Set once any frame has been read and passed over, so NoMatchResult tells whether input ran
      // out with or without frames.
      boolean findMismatch = false;
      Option token;

      while ((token = this.nextToken()) instanceof Description) {
         skip: {
            ResponseFrame candidate = (ResponseFrame) ((Description) token).value;
            if (candidate.matches(expectedValue, this.current)) {
               FrameCode code = candidate.code;
               // a negative response with code 0x78 is not taken as the answer
               if (code instanceof NegativeResponse && ((NegativeResponse) code).errorCode == 120) {
                  break skip;
               }

               // Only the first match fills current; a value that is already present is kept.
               if (this.current.isEmpty()) {
                  this.current = new Description(candidate.scope);
               }

               return new MatchResult(code);
            }
         }

         // Reached for frames that do not match and for 0x78 negative responses, so the loop keeps
         // reading after either.
         findMismatch = true;
      }

      Boolean skipped = findMismatch;
      return new NoMatchResult(skipped);
   }
}
