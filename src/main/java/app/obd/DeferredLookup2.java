/*
 * Defers an append. When called, it resolves owner, casts the result to Node and appends the
 * stored key's stream lazily to it.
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
      return ((Node)this.owner.resolve()).appendLazy(this.key);
   }
}
