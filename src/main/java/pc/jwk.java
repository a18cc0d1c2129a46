/*
 * A derived sequence over the c8i sequence whose length is the source length minus a count of
 * items that c8i.dix computes with the jcu predicate. Iteration and the ydd(v4u) traversal both
 * apply jcu. The count is computed lazily, once, by r8r.
 */
package pc;

public final class jwk extends h11 implements fb0 {
   public final j0b jcu;
   public final bgs c8i;
   public int g2i;
   /**
    * Volatile, so that any thread which sees true also sees the value written to g2i before it.
    */
   public volatile boolean wbv;

   public jwk(bgs family, j0b predicate) {
      super(family);
      this.c8i = family;
      this.jcu = predicate;
   }

   @Override
   public final int r8r() {
      // This path has no lock once the count is known. The synchronized block re-checks the flag
      // so that dix runs only once even when threads race.
      if (this.wbv) {
         return this.g2i;
      }
      synchronized (this) {
         if (!this.wbv) {
            this.g2i = this.c8i.dix(this.jcu);
            this.wbv = true;
         }
      }
      return this.g2i;
   }

   @Override
   public final int length() {
      // For example, a source of length 10 with a count of 3 gives a length of 7.
      return this.c8i.length() - this.r8r();
   }

   @Override
   public final Object c8i(int index) {
      return zxv.ydd(this, index);
   }

   @Override
   public final y2a iterator() {
      return this.c8i.iterator().oj4(this.jcu);
   }

   @Override
   public final void ydd(v4u then) {
      // The flag starts false and is shared with the l9w callback across the whole traversal of
      // the source.
      d3n delimiterFound = new d3n(false);
      this.c8i.ydd((v4u)(new l9w(this, delimiterFound, then)));
   }

   @Override
   public final String z2u() {
      return "D";
   }

   @Override
   public final v4u wbv() {
      return this.jcu;
   }

   @Override
   public final u7i gix() {
      return this.c8i;
   }

   @Override
   public final Object ydd(Object value) {
      // Converts the argument to an int index with bj.rxu and reads the element at that index
      // through c8i.
      return this.c8i(bj.rxu(value));
   }
}
