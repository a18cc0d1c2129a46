/*
 * The data id of a polled item; the poll loop compares the ids of the previous and the current
 * selection to see whether the selected signals changed.
 */
package app.obd;

public class PreviousKeyFunction extends AbstractFunction {
    @Override
    public final Object apply(Object item) {
        return ((ValueItem) item).getNode();
    }
}
