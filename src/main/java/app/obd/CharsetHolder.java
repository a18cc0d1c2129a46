/*
 * Wraps a Charset so it displays by its canonical name, for example in a list or combo box.
 */
package app.obd;

import java.nio.charset.Charset;

public final class CharsetHolder {
   public final Charset charset;

   public CharsetHolder(Charset charset) {
      this.charset = charset;
   }

   @Override
   public final String toString() {
      return this.charset.name();
   }
}
