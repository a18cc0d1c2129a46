/*
 * Partial function that accepts only ValueNode inputs which are UnsignedByte. unwrap returns the
 * cast node, or else passes the node to the fallback.
 */
package app.obd;

import java.io.Serializable;

public final class ThmTypeFilter extends Function1Base implements Serializable {
   @Override
   public final boolean matches(Object value) {
      return (ValueNode) value instanceof UnsignedByte;
   }

   @Override
   public final Object unwrap(Object value, Listener fallback) {
      ValueNode node = (ValueNode) value;
      if (node instanceof UnsignedByte) {
         return (UnsignedByte) node;
      } else {
         return fallback.apply(node);
      }
   }
}
