/*
 * Tests whether an item's tag equals a fixed expected tag.
 */
package app.obd;

import java.io.Serializable;

public final class ExpectedTagPredicate extends AbstractFunction implements Serializable {
   public final ValueNode expected;

   public ExpectedTagPredicate(ValueNode node) {
      this.expected = node;
   }

   @Override
   public final Object apply(Object item) {
      ValueNode tag = ((TimedPayload) item).tag;
      ValueNode expected = this.expected;
      // Null-safe equality: a null tag matches only a null expected tag, and otherwise the tag's
      // equals decides.
      return tag == null ? expected == null : tag.equals(expected);
   }
}
