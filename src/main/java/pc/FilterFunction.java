/*
 * Looks up the argument in the source with a sentinel default. If the sentinel comes back, it
 * returns the empty ika value; otherwise it wraps the found value in d1h.
 */
package pc;

public final class FilterFunction extends zfs {
   public final fpe source;

   public final Object ydd(Object p1) {
      nfs marker = nfs.c8i;
      Object value = this.source.ydd(p1, marker.ydd);
      if (marker.ydd(value)) {
         return ika.ydd;
      } else {
         return new d1h(value);
      }
   }

   public FilterFunction(fpe source) {
      super();
      this.source = source;
   }
}
