/*
 * A callback that draws gauges for one entry. It reads the current sensor set through the source
 * of the entry's MinMaxTracker key and, when one is present, passes it with the entry's value to
 * GaugePanel.drawGauges. After drawing, it always throws WrappedThrowable carrying context and
 * Unit.INSTANCE, so a completed draw never returns normally. An empty sensor set returns
 * Unit.INSTANCE instead.
 */
package app.obd;

import java.awt.Dimension;
import java.awt.Graphics;
import java.io.Serializable;

public final class RenderFunction extends AbstractFunction implements Serializable {
    public final GaugePanel target;
    public final Graphics graphics;
    public final Dimension size;
    public final Object context;

    public RenderFunction(GaugePanel target, Graphics graphics, Dimension size, Object lifecycleScope) {
        super();
        this.target = target;
        this.graphics = graphics;
        this.size = size;
        this.context = lifecycleScope;
    }

    @Override
    public final Object apply(Object p1) {
        try {
            Pair2 entry = (Pair2) p1;
            // A null entry falls through to LookupException.
            if (entry != null) {
                Option current = ((MinMaxTracker) entry.getKey()).source.getSensorSet();
                if (current.isEmpty()) {
                    return Unit.INSTANCE;
                }
                SensorSet snapshot = (SensorSet) current.get();
                Description values = new Description(entry.getValue());
                this.target.drawGauges(snapshot, values, this.graphics, this.size);
                throw new WrappedThrowable(this.context, Unit.INSTANCE);
            }
            throw new LookupException(entry);
        } catch (Throwable thrown) {
            // Every throwable, including the WrappedThrowable thrown above, leaves unchanged
            // through sneakyThrow without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
