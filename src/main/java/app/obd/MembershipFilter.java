/*
 * Predicate that casts its argument to TimedPayload and reports whether the payload's tag is in
 * the given set, by that set's own contains.
 */
package app.obd;

import java.io.Serializable;
import java.util.Set;

public final class MembershipFilter extends AbstractFunction implements Serializable {
   public final Set members;

   @Override
   public final Object apply(Object value) {
      TimedPayload payload = (TimedPayload) value;
      Set members = this.members;
      ValueNode tag = payload.tag;
      return members.contains(tag);
   }

   public MembershipFilter(Set members) {
      super();
      this.members = members;
   }
}
