/*
 * au8 over the jqr array taken from the source, exposing each item's p1t ydd field.
 */
package pc;

public final class ValueAdapter extends au8 {
   public ValueAdapter(o2w source) {
      super((jqr[])source.jcu);
   }

   public final Object ydd(jqr item) {
      return ((p1t)item).ydd;
   }
}
