package app.obd;

import java.io.Serializable;

/**
 * The step of AbstractSetBase.mapTo (a set's ++): the set so far with one more element.
 */
public final class MapContext extends TimestampComparator2 implements Serializable {
   @Override
   public final Object compare(Object set, Object element) {
      return ((ImmutableSet) set).plus(element);
   }
}
