package pc;

import javax.swing.JComponent;

public abstract class jw5 {
   public abstract void ydd(jkg value);

   public abstract void jcu();

   public abstract fzc ydd(dw8 info);

   public abstract void ydd(pfb first, gqb second);

   /**
    * Supplies the Swing component that subclasses display.
    */
   public abstract JComponent ydd();
}
