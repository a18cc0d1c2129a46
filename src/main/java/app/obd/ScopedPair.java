/*
 * Immutable pair of a SourceWrapper and a ConfirmDialog; either may be null.
 */
package app.obd;

public final class ScopedPair {
   public final SourceWrapper first;
   public final ConfirmDialog second;

   public ScopedPair(SourceWrapper first, ConfirmDialog second) {
      this.first = first;
      this.second = second;
   }
}
