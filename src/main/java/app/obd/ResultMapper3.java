/*
 * Computes an optional value once, on demand. It looks up the shared empty-record key in the
 * source's session and keeps the result only when it is a Description wrapping bytes.
 */
package app.obd;

public final class ResultMapper3 extends LazyValue3 {
   public final DiagnosticsSource source;

   public ResultMapper3(DiagnosticsSource source) {
      this.source = source;
   }

   @Override
   public final Option compute() {
      EmptyRecord identifier;
      (identifier = EmptyRecord.INSTANCE).getClass();
      Option payload;
      if ((payload = this.source.session.evaluate(identifier)) instanceof Description) {
         Object content;
         if ((content = ((Description)payload).value) instanceof BytesValue2) {
            BytesValue2 n = (BytesValue2)content;
            return new Description(n);
         }
      }

      // Any other lookup result becomes the empty option, including a Description whose content is
      // not BytesValue2.
      return NoneValue.instance;
   }
}
