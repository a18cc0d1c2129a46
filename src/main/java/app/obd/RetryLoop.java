/*
 * Sends one request over the session output, widens the timing and retries while the reply is not
 * a Frame2, up to a limit. Replies with a small payload code are cached by request key, and a
 * cached entry is sent in place of the request. Timing is shared through two IntBox values and the
 * session's start and delayMs fields: success records the new timing there, and giving up sends
 * commands that restore the session's timing.
 */
package app.obd;

import java.io.Serializable;

public final class RetryLoop extends FontHintsBase implements Serializable {
   public final ThrottledFlow session;
   public final Option pending;
   public final FrameCode request;
   public final IntBox timeoutMs;
   public final IntBox intervalMs;

   public RetryLoop(ThrottledFlow session, Option pending, FrameCode request, IntBox timeoutMs, IntBox intervalMs) {
      super();
      this.session = session;
      this.pending = pending;
      this.request = request;
      this.timeoutMs = timeoutMs;
      this.intervalMs = intervalMs;
   }

   @Override
   public final Object call() {
      ThrottledFlow session = this.session;
      Option pending = this.pending;
      FrameCode request = this.request;
      IntBox timeoutMs = this.timeoutMs;
      IntBox intervalMs = this.intervalMs;
      ObdResult result;

      // The pending action, if present, runs before every send, retries included.
      while(true) {
         if (!pending.isEmpty()) {
            ((FontHintsBase)pending.get()).run();
         }

         // The prefixed request as hex digits with no separator serves both as the command sent
         // and as the cache key.
         String key = Bytes2Hex.INSTANCE.join(CoreConfig.wrapByteArray(request.withPrefix()), "");
         Option cached = session.buffer.get(key);
         ObdResponseReader output = session.output;
         if (cached instanceof Description) {
            result = output.sendCommand((String)((Description)cached).value);
         } else {
            ObdResult q = output.sendCommand(key);
            Frame2 frame;
            Option payload;
            int code;
            // Caching needs a Frame2 whose payload reads as an integer from 1 to 15 and a request
            // the session condition accepts, so a payload of 3 is stored while 0 or 16 is not.
            if (q instanceof Frame2 && !(payload = (frame = (Frame2)q).payload).isEmpty()
               && (code = NumberUtils.toInt(payload.get())) > 0 && code < 16 && session.condition.evaluate(request)) {
               session.buffer.put(key, FrameGate.wrap(request, frame.payload));
            }

            result = q;
         }

         // A Frame2 ends the call at once; if the timeout differs from session.start, the current
         // timeout and interval become the session's timing.
         if (result instanceof Frame2) {
            if (timeoutMs.value != session.start) {
               // The text is built but not used
               StringBuilder message = StringBuilders.create("", 16);
               message.append(timeoutMs.value);
               message.append("ms");
               session.start = timeoutMs.value;
               session.delayMs = intervalMs.value;
               return result;
            }

            return result;
         }

         int current;
         // Retrying stops when the condition rejects the request or the timeout has reached 60,
         // and result then holds the last reply that was not a Frame2.
         if (!session.condition.test(request) || (current = timeoutMs.value) >= 60) {
            break;
         }

         int next;
         // Each retry adds 4 to the timeout and sets the interval to twice that with a floor of
         // 64, so 20 becomes 24 with 64, and 56 becomes 60 with 120, after which the next failure
         // stops.
         timeoutMs.value = next = current + 4;
         intervalMs.value = Math.max(64, next * 2);
         StringBuilder message = StringBuilders.create("t", 16);
         message.append(String.valueOf(timeoutMs.value));
         message.append("ms");
         AtCommand[] commands = InitCommandBuilder.buildCommands(timeoutMs.value);

         // Only the first two built commands are sent, so buildCommands must return at least two.
         for(int index = 0; index < 2; ++index) {
            AtCommand command = commands[index];
            session.output.sendCommand(command.command());
         }

         AtCommand intervalCommand = AtCommandFactory.create(intervalMs.value);
         StringBuilder line = StringBuilders.create("", 16);
         line.append(intervalCommand.prefix);
         line.append(String.valueOf(intervalCommand.argument));
         session.output.sendCommand(line.toString());
      }

      // Restores the timing that was in use before the retries
      if (timeoutMs.value != session.start) {
         // Restoring uses the session's start and delayMs, while the IntBox values keep the
         // widened timing.
         StringBuilder message = StringBuilders.create("r", 16);
         message.append(String.valueOf(session.start));
         message.append("ms");
         AtCommand[] commands = InitCommandBuilder.buildCommands(session.start);

         for(int index = 0; index < 2; ++index) {
            AtCommand command = commands[index];
            session.output.sendCommand(command.command());
         }

         AtCommand delayCommand = AtCommandFactory.create(session.delayMs);
         StringBuilder line = StringBuilders.create("", 16);
         line.append(delayCommand.prefix);
         line.append(String.valueOf(delayCommand.argument));
         session.output.sendCommand(line.toString());
         return result;
      }

      return result;
   }
}
