package app.obd;

import java.io.Serializable;

public final class MembershipFilter extends AbstractFunction implements Serializable {
   public final SignalSet members;

   @Override
   public final Object apply(Object value) {
      TimedPayload payload = (TimedPayload) value;
      SignalSet members = this.members;
      ValueNode tag = payload.tag;
      return ((SignalSetOps) members).contains(tag);
   }

   public MembershipFilter(SignalSet members) {
      super();
      this.members = members;
   }
}
