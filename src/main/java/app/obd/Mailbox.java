/*
 * Single-slot handoff box. Every access holds this object's monitor, so take and failIfMatches
 * never see a half-updated slot.
 */
package app.obd;

public final class Mailbox {
   public Option slot;

   public Mailbox() {
      this.slot = NoneValue.instance;
   }

   public final synchronized Object take() {
      try {
         // The slot is checked again after each wait, so a wakeup that finds it empty keeps
         // waiting.
         while (this.slot.isEmpty()) {
            this.wait();
         }

         Object value = this.slot.get();
         // The slot is emptied on read, so each value is taken once.
         this.slot = NoneValue.instance;
         return value;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Checks a value left in the slot against the expected task. If the slot is empty it does
    * nothing. Otherwise it always empties the slot, returns quietly on a match and throws whatever
    * toError builds from the value on a mismatch.
    */
   public final synchronized void failIfMatches(CommandTask expected, AbstractFunction toError) {
      try {
         Option current = this.slot;
         if (!current.isEmpty()) {
            Object value = current.get();
            this.slot = NoneValue.instance;
            boolean matches;
            // Identity is checked first, then null, then numeric and character comparison, then
            // equals.
            if (value == expected) {
               matches = true;
            } else if (value == null) {
               matches = false;
            } else if (value instanceof Number) {
               matches = NumberUtils.numericEquals((Number) value, expected);
            } else if (value instanceof Character) {
               matches = NumberUtils.charEquals((Character) value, expected);
            } else {
               matches = value.equals(expected);
            }

            if (matches) {
               return;
            }

            throw (Throwable) toError.apply(value);
         }
      } catch (Throwable thrown) {
         // Checked exceptions, such as InterruptedException from wait, are rethrown unchecked.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
