/*
 * Boolean predicate over frames: it accepts a frame compatible with the stored state, subject to
 * the negative-response check below.
 */
package app.obd;

import java.io.Serializable;

public final class NonZeroStateFilter extends AbstractFunction implements Serializable {
   public final FrameCode state;

   public NonZeroStateFilter(FrameCode state) {
      super();
      this.state = state;
   }

   @Override
   public final Object apply(Object o) {
      // Any input that is not a FrameCode throws ClassCastException.
      FrameCode frame = (FrameCode) o;
      // a negative response with error code 120 is not accepted
      return frame.isCompatibleWith(this.state)
         && (!(frame instanceof NegativeResponse) || ((NegativeResponse) frame).errorCode != 120);
   }
}
