/*
 * Abstract base for set-like values. Emptiness comes from size(), the display label is always
 * "Set", and text, equality and hashing are handed to helper classes. Copying builds an i5g
 * presized to size() and fills it from this set through ydd(e3e). Subclasses supply x4m, size and
 * iterator. Several accessors return this to expose the same object under another interface.
 */
package pc;

public abstract class AbstractSetValue extends was implements xwk, de6, o3y, bha, q1a, Cloneable {
   public abstract AbstractSetValue x4m(Object value);

   public be v8() {
      return zoy.ydd;
   }

   public final q1a gl1() {
      return (q1a)this.c8i();
   }

   public final void ye9(int value) {
   }

   public final void ydd(ptb target) {
      ozg.ydd(this, target);
   }

   public final void ydd(ptb target, int index) {
      ozg.ydd(index, this, target);
   }

   public final wb8 ydd(e3e source) {
      return ohg.ydd(this, source);
   }

   public final gqb g2i() {
      return this.gun();
   }

   public final ryg gun() {
      // The copy starts with capacity size() and then gets every element from this set, passed as
      // its e3e view.
      i5g copy = new i5g(this.size());
      ((wb8)copy).ydd((e3e)this.ydd());
      return copy;
   }

   public final Object ydd(v4u function, gzq fallback) {
      return wn3.ydd(this, function, fallback);
   }

   public boolean isEmpty() {
      return this.size() == 0;
   }

   public String rxu() {
      return "Set";
   }

   public final String toString() {
      return wn3.g2i(this);
   }

   public boolean ydd(o3y other) {
      return this.iterator().jcu(other);
   }

   public final boolean equals(Object other) {
      return hm2.ydd(this, other);
   }

   public final int hashCode() {
      // The hash is computed from the set's e3e view with the fixed seed 83010.
      return xbt.ydd(this.ydd(), 83010);
   }

   public final void dix(int value) {
      this.ydd(Integer.valueOf(value));
   }

   public e3e ydd() {
      return this;
   }

   public final xwk ydd_4() {
      return this;
   }

   public final void ydd(int index, was target) {
      ozg.jcu(index, this, target);
   }
}
