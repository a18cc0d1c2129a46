/*
 * Reads one local identifier of a module (the raw-values scan). setLevel logs the scan's progress
 * as a percent and then sends a ByteAtom read for it to the engine. In verbose mode the request
 * goes through the engine's dispatcher, and a ByteEventFilter handles the replies. Otherwise it
 * exchanges synchronously and writes each KeyedPayload reply whose tag equals the identifier into
 * the sink buffer as a PayloadFrame.
 */
package app.obd;

import java.io.Serializable;

public final class StepAction extends ValueSetterBase implements Serializable {
   public final SignalDefinition engine;
   public final Function logger;
   public final BufferHolder sink;
   public final TextBuffer config;
   public final boolean verbose;

   public StepAction(SignalDefinition engine, Function logger, BufferHolder sink, TextBuffer configCallback, boolean verbose) {
      super();
      this.engine = engine;
      this.logger = logger;
      this.sink = sink;
      this.config = configCallback;
      this.verbose = verbose;
   }

   @Override
   public final void setLevel(int i) {
      StringInterpolation logFormat = new StringInterpolation(CoreConfig.instance.ofArray(new String[]{"B-step: ", ""}));
      String percent = PercentFormatter.instance.formatPercent(i);
      String message = logFormat.interpolate(CoreConfig.instance.toPayload((Object)new Object[]{percent}));
      ExchangeUtils.publish(message, this.logger, this.config);
      // The level is cut to a byte, so an i of 300 becomes 44, and replies are compared against
      // that.
      byte level = (byte)i;
      if (this.verbose) {
         this.engine.dispatcher.merge(new ByteAtom(level), NoneValue.INSTANCE).forEach(new ByteEventFilter(this, level));
         return;
      }

      Option responses = ExchangeUtils.request(new ByteAtom(level), this.engine, this.logger, this.config);
      // Replies of other types, and replies for a different level, are skipped.
      for (Response frames = responses.toIterable(); !frames.isEmpty(); frames = (Response)frames.tail()) {
         FrameCode item = (FrameCode)frames.head();
         if (item instanceof KeyedPayload) {
            KeyedPayload value = (KeyedPayload)item;
            if (value.tag == level) {
               BufferHolder target = this.sink;
               PayloadFrame frame = new PayloadFrame(value.tag, value.payload);
               target.buffer.append(frame);
            }
         }
      }

   }

   @Override
   public final Object apply(Object v1) {
      // Converts the argument with NumberUtils.toInt and returns Unit.INSTANCE, so this object can
      // serve as a function value.
      this.setLevel(NumberUtils.toInt(v1));
      return Unit.INSTANCE;
   }
}
