/*
 * Reads the int held in a JNA IntByReference each time ydd runs, builds the vs7 range from 0 to
 * that value, and collects it through jaw into a new vr7.
 */
package pc;

import com.sun.jna.ptr.IntByReference;

import java.io.Serializable;

public final class IntReferenceValue extends r6c implements Serializable {

   public final IntByReference reference;

   public Object ydd() {
      vs7 ranges = vs7.ydd;
      tuf collections = tuf.g2i;
      // The value is read on every call, so a later write through the reference changes the next
      // result.
      int value = this.reference.getValue();
      ranges.getClass();
      was range = vs7.ydd(0, value);
      jaw collector = new jaw();
      lm3.jcu.getClass();
      return new vr7(range.jcu(collector, a9b.c8i.jcu));
   }

   public IntReferenceValue(IntByReference reference) {
      this.reference = reference;
   }
}
