/*
 * Sends a request frame through the cursor and waits for matching answers, retrying with a growing
 * pause called P3. Each try runs the optional delay action and sleeps P3 milliseconds when P3 is
 * positive. It then sends the frame built from the request triple's header and value plus the
 * command. After a failed try, P3 grows by 10 until a try at 100 or more also fails. The P3 that
 * succeeds is stored in attempt, so later calls start there, and any change is reported to the
 * listener.
 */
package app.obd;

public final class RetryingRequest extends Action2 {
   public final ExpressionCursor cursor;
   public final Triple request;
   /**
    * This is the last P3 in milliseconds that got an answer. Every call starts retrying from it,
    * so it only changes on success.
    */
   public int attempt;
   /**
    * Receives the "P3=" and "trying P3=" log lines. It starts as a StringSink3 and configure
    * replaces it.
    */
   public AbstractFunction listener;

   public RetryingRequest(ExpressionCursor cursor, Triple request) {
      this.cursor = cursor;
      this.request = request;
      this.attempt = 0;
      this.listener = new StringSink3();
   }

   @Override
   public final void configure(FieldBinding binding) {
      this.listener = binding;
   }

   @Override
   public final AbstractCodec execute(FrameCode command, Option delay) throws InterruptedException {
      // Starting from 0, P3 goes 0, 10, up to 100, which is eleven tries. Starting from a stored
      // 30, it tries 30 through 100, which is eight tries.
      int p3 = this.attempt;

      while(true) {
         if (!delay.isEmpty()) {
            ((FontHintsBase)delay.get()).run();
         }

         Triple request = this.request;
         FrameKey frame = new FrameKey(request.first, request.second, command);
         // Sleep is skipped at P3 0, so the first try is sent at once.
         if (p3 > 0) {
            Thread.sleep((long)p3);
         }

         // The request triple's third element turns the frame into what the source sends.
         this.cursor.source.send(this.request.third.apply(frame));
         AbstractCodec result;
         if ((result = this.cursor.match(frame)) instanceof EitherRight) {
            EitherRight ok = (EitherRight)result;
            // The new P3 is logged only when it differs from the stored one, so steady success
            // produces no log lines.
            if (this.attempt != p3) {
               this.attempt = p3;
               Function log = this.listener;
               CoreConfig config = CoreConfig.instance;
               String[] parts = new String[]{"P3=", ""};
               config.getClass();
               StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(parts));
               Integer current = p3;
               log.apply(interpolation.interpolate(CoreConfig.toPayload((Object)new Object[]{current})));
            }

            RightOption right = Clock.instance.nodeSource;
            Object payload = ok.value;
            right.getClass();
            return new EitherRight(payload);
         }

         // The limit check comes after the try, so P3 100 is still attempted before "No answer" is
         // returned as a LeftValue.
         if (p3 >= 100) {
            Clock.instance.nodeKind.getClass();
            return new LeftValue("No answer");
         }

         Function log = this.listener;
         CoreConfig config = CoreConfig.instance;
         String[] parts = new String[]{"trying P3=", ""};
         config.getClass();
         StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(parts));
         Integer current = p3;
         log.apply(interpolation.interpolate(CoreConfig.toPayload((Object)new Object[]{current})));
         p3 += 10;
      }
   }

   @Override
   public final ByteList process(FrameCode command, Option expectedCount, Option delay) {
      try {
         int p3 = this.attempt;
         ObjectArrayBuffer result;

         while(true) {
            if (!delay.isEmpty()) {
               ((FontHintsBase)delay.get()).run();
            }

            Triple request = this.request;
            FrameKey frame = new FrameKey(request.first, request.second, command);
            if (p3 > 0) {
               Thread.sleep((long)p3);
            }

            this.cursor.source.send(this.request.third.apply(frame));
            ExpressionCursor cursor = this.cursor;
            result = new ObjectArrayBuffer(16);
            Option event;
            // Receiving goes on while the cursor yields Description events. Events whose key does
            // not match the sent frame are ignored.
            while((event = cursor.receive()) instanceof Description) {
               Description received;
               if (!((FrameKey)(received = (Description)event).value).matches(frame, cursor.current)) {
                  continue;
               }

               FrameCode response;
               if ((response = ((FrameKey)received.value).payload) instanceof NegativeResponse) {
                  NegativeResponse negative = (NegativeResponse)response;
                  UnitSingleton.INSTANCE.getClass();
                  byte errorCode = negative.errorCode;
                  NegativeResponseCodes.instance.getClass();
                  // negative responses with code 120 are skipped
                  if (errorCode == 120) {
                     continue;
                  }
               }

               FrameKey key = (FrameKey)received.value;
               // The first accepted response fixes cursor.current to its value byte. Through
               // FrameKey.matches, later responses must then carry that same byte.
               if (cursor.current.isEmpty()) {
                  ByteValue5 value = key.value;
                  cursor.current = new Description(value);
               }

               result.push(response);
               // Without an expected count, responses are collected until receive stops yielding
               // Description events. With a count, collecting stops as soon as exactly that many
               // are held.
               if (!(expectedCount instanceof Description)) {
                  continue;
               }

               Description count = (Description)expectedCount;
               if (result.size == NumberUtils.toInt(count.value)) {
                  break;
               }
            }

            if (!result.isEmpty()) {
               if (this.attempt != p3) {
                  this.attempt = p3;
                  Function log = this.listener;
                  CoreConfig config = CoreConfig.instance;
                  String[] parts = new String[]{"P3=", ""};
                  config.getClass();
                  StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(parts));
                  Integer current = p3;
                  log.apply(interpolation.interpolate(CoreConfig.toPayload((Object)new Object[]{current})));
                  return result;
               }

               return result;
            }

            // After the last failed try, the loop exits and the empty buffer is returned rather
            // than an error.
            if (p3 >= 100) {
               break;
            }

            Function log = this.listener;
            CoreConfig config = CoreConfig.instance;
            String[] parts = new String[]{"trying P3=", ""};
            config.getClass();
            StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(parts));
            Integer current = p3;
            log.apply(interpolation.interpolate(CoreConfig.toPayload((Object)new Object[]{current})));
            p3 += 10;
         }

         return result;
      } catch (Throwable thrown) {
         // Any throwable, including InterruptedException from the sleep, is rethrown unchecked
         // because this method declares none.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final void release() {
      try {
         // Sends an empty command with no delay and discards both the result and any exception.
         this.execute(EmptySequence.INSTANCE, NoneValue.instance);
      } catch (Throwable ignored) {
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
