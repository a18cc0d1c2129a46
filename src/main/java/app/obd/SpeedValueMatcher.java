package app.obd;

import java.io.Serializable;

/**
 * Matches a query against the km/h unit. A number read in km/h is wrapped so its values pass
 * through the chosen speed unit and show under that unit's label; any other query gives
 * NoneValue.instance.
 */
public final class SpeedValueMatcher extends AbstractFunction implements Serializable {
    public final SpeedUnit unit;
    public final LocalizedText expected;

    public SpeedValueMatcher(SpeedUnit unit, LocalizedText expected) {
        this.unit = unit;
        this.expected = expected;
    }

    @Override
    public final Object apply(Object obj) {
        AbstractQuery query = (AbstractQuery) obj;
        LocalizedText primary = query.primary;
        if (!(primary == null ? this.expected == null : primary.equals(this.expected)) || !(query instanceof FormattedNumberSource)) {
            return NoneValue.instance;
        }
        return new Description(new ConvertedSource((FormattedNumberSource) query, this.unit.getUnitLabel(), new DoubleMapper4(this.unit)));
    }
}
