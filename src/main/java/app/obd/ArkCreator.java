/*
 * Adds to the owner's listeners a NamedUnitReading built from the owner's source value, its
 * callback and the name passed to apply, returning what add returns.
 */
package app.obd;

import java.io.Serializable;

public final class ArkCreator extends AbstractFunction implements Serializable {
   public final SubscribeFunction owner;

   public ArkCreator(SubscribeFunction owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object o) {
      String name = (String) o;
      SubscribeFunction owner;
      return (owner = this.owner).listeners.add(new NamedUnitReading(owner.source.value, owner.callback, name));
   }
}
