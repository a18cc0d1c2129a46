/*
 * Sends one OBD request through a reader and retries it when the reply is a no-data result. Before
 * each attempt it switches the adapter's rate with an AT command if the rate differs from the
 * cached one. It also runs an optional hook before each attempt. The checker picks the starting
 * rate and decides whether a filter is used.
 */
package app.obd;

public final class RateLimitedDataSource extends AbstractDataSource {
   /**
    * Last rate sent to the reader, kept across calls. It starts at 100, so a first request at rate
    * 100 sends no AT command.
    */
   public int currentRate = 100;
   /**
    * Filter passed to the formatter for codes the checker reports as isNever; other non-raw codes
    * get NoneValue.
    */
   public final Description fallback = new Description(1);
   public final ObjectKindChecker policy;
   public final ObdResponseReader backend;

   public RateLimitedDataSource(ObjectKindChecker checker, ObdResponseReader reader) {
      this.policy = checker;
      this.backend = reader;
   }

   @Override
   public final ObdResponseReader getStatus() {
      return this.backend;
   }

   @Override
   public final ObdResult openChannel(Option hook, FrameCode code, boolean raw) {
      // Keyword-like codes start at rate 400 and all others at 100, and retries double from there.
      int rate = this.policy.isKeywordLike(code) ? 400 : 100;
      int attempt = 0;

      // A no-data reply is retried up to twice, doubling the rate each time
      while (true) {
         // The AT command is sent only when the rate changes. After a retried call the cache keeps
         // the raised rate, so the next call at the base rate sends another command to lower it.
         if (rate != this.currentRate) {
            AtCommandFactory.instance.getClass();
            this.backend.sendCommand((String) AtCommandFactory.codeFor(rate).get());
            this.currentRate = rate;
         }

         // The hook runs before every attempt, retries included.
         if (!hook.isEmpty()) {
            ((FontHintsBase) hook.get()).run();
         }

         ObdResult result;
         // Raw requests are always formatted without a filter, whatever the checker says.
         if (raw) {
            ObdResponseReader reader = this.backend;
            ValueFormatter3 formatter = ValueFormatter3.instance;
            NoneValue none = NoneValue.instance;
            formatter.getClass();
            result = reader.sendCommand(ValueFormatter3.formatValue(code, none));
         } else {
            Option filter;
            if (this.policy.isNever(code)) {
               filter = this.fallback;
            } else {
               filter = NoneValue.instance;
            }

            ObdResponseReader reader = this.backend;
            ValueFormatter3.instance.getClass();
            result = reader.sendCommand(ValueFormatter3.formatValue(code, filter));
         }

         // Any reply other than no-data returns at once, and the third no-data reply is returned
         // as is. Example for a non-keyword code that gets no data every time: attempts go at 100,
         // 200 and 400, and the last reply is returned.
         if (!(result instanceof NoDataResult) || attempt >= 2) {
            return result;
         }

         rate *= 2;
         attempt++;
      }
   }
}
