/*
 * Matches list panes whose kind label equals the stored key. A pane with a null label matches only
 * when the key is also null, so equals is never called on null.
 */
package app.obd;

import java.io.Serializable;

public final class KeyEqualsPredicate extends AbstractFunction implements Serializable {
   public final LocalizedText key;

   @Override
   public Object apply(Object o) {
      MiniListPane pane = (MiniListPane)o;
      LocalizedText label = pane.kind.label;
      return label != null?label.equals(this.key):this.key == null;
   }

   public KeyEqualsPredicate(LocalizedText key) {
      this.key = key;
   }
}
