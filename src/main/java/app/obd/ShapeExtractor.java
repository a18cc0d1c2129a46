/*
 * A function that casts its argument to ValueItem and returns whatever HandlerFactory.create
 * builds from it.
 */
package app.obd;

import java.io.Serializable;

public final class ShapeExtractor extends AbstractFunction implements Serializable {
    public final Object apply(Object it) {
        ValueItem vi = (ValueItem)it;
        HandlerFactory.instance.getClass();
        return HandlerFactory.create(vi);
    }
}
