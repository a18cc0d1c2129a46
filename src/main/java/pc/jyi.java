package pc;

public final class jyi {
   public final vsr ydd = new vsr();
   public final vsr jcu = new vsr();

   public final void ydd(pn4 style) {
      // Only jcu receives the given style; ydd always gets null.
      this.ydd.ydd(null, xqw.ydd);
      this.jcu.ydd(style, h3f.ydd);
   }
}
