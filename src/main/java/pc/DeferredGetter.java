/*
 * Lazy lookup: each ydd call re-reads the target through i3e and then fetches the key with the
 * fallback. The result therefore reflects the target at call time, not at construction.
 */
package pc;

import java.io.Serializable;

public final class DeferredGetter extends r6c implements Serializable {
   public final n1x target;
   public final i1r key;
   public final gzq fallback;

   public final Object ydd() {
      return (n1x)((n1x)this.target.i3e()).ydd(this.key, this.fallback);
   }

   public DeferredGetter(n1x target, i1r key, gzq fallback) {
      super();
      this.target = target;
      this.key = key;
      this.fallback = fallback;
   }
}
