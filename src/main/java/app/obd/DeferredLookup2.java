/*
 * Defers a lookup. When called, it resolves owner, casts the result to Node and applies it to the
 * stored key, returning whatever that yields.
 */
package app.obd;

import java.io.Serializable;

public final class DeferredLookup2 extends FontHintsBase implements Serializable {
   public final Node owner;
   public final TailSequence key;

   public DeferredLookup2(Node owner, TailSequence key) {
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final Object call() {
      return ((Node)this.owner.resolve()).apply(this.key);
   }
}
