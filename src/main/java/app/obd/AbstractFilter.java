/*
 * Default filter behaviour: state yields the shared EmptyMarker5, and filter1 accepts only that
 * same instance, compared by identity.
 */
package app.obd;

public abstract class AbstractFilter {
   public BaudRate state(RandomHolder context) {
      return (BaudRate)EmptyMarker5.instance;
   }

   public boolean filter1(BaudRate state2) {
      return state2 == EmptyMarker5.instance;
   }
}
