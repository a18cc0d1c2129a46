/*
 * Toggle source whose enabled state is fixed at construction and never changes.
 */
package app.obd;

public final class BooleanConstant extends ToggleSource {
   public final boolean value;

   @Override
   public boolean isEnabled() {
      return this.value;
   }

   public BooleanConstant(boolean value) {
      this.value = value;
   }
}
