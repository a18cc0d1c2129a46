/*
 * One step of an incremental hash. Each call mixes the element's hash into the shared hashState,
 * increments the shared counter and returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class HashAccumulator extends zfs implements Serializable {
   public final xbt hasher;
   public final hbt counter;
   public final hbt hashState;

   public final Object ydd(Object p1) {
      hbt state = this.hashState;
      int current = state.ydd;
      int elementHash = qq5.c8i(p1);
      // MurmurHash3 mixing step of the element hash into the running state
      state.ydd = Integer.rotateLeft(current ^ Integer.rotateLeft(elementHash * -862048943, 15) * 461845907, 13) * 5 - 430675100;
      // The counter and state are holders passed in by the caller, so repeated calls and the
      // caller all see the same running totals.
      this.counter.ydd++;
      return hdb.ydd;
   }

   public HashAccumulator(xbt hasher, hbt counter, hbt hashState) {
      super();
      // A null hasher throws NullPointerException before any field is assigned; counter and
      // hashState are not checked.
      if (hasher == null) {
         throw new NullPointerException();
      } else {
         this.hasher = hasher;
         this.counter = counter;
         this.hashState = hashState;
      }
   }
}
