/*
 * Matches a query against an expected label. When the query's primary text equals the expected
 * text and the query yields formatted numbers, it is wrapped so its values pass through the given
 * UnitScale under that scale's unit name. Any other query gives NoneValue.instance.
 */
package app.obd;

import java.io.Serializable;

public final class ValueMatcher2 extends AbstractFunction implements Serializable {
    public final LocalizedText expected;
    public final UnitScale mapper;

    public ValueMatcher2(LocalizedText localizedText, UnitScale unitScale) {
        super();
        this.expected = localizedText;
        this.mapper = unitScale;
    }

    @Override
    public final Object apply(Object obj) {
        AbstractQuery abstractQuery = (AbstractQuery) obj;
        ResponseUtil responseUtil = ResponseUtil.INSTANCE;
        LocalizedText localizedText = this.expected;
        UnitScale unitScale = this.mapper;
        responseUtil.getClass();
        LocalizedText primary = abstractQuery.primary;
        // The comparison treats null on both sides as equal. A query whose text matches but that
        // is not a FormattedNumberSource still gives no match.
        if (!(primary == null ? localizedText == null : primary.equals(localizedText)) || !(abstractQuery instanceof FormattedNumberSource)) {
            return NoneValue.instance;
        }
        FormattedNumberSource source = (FormattedNumberSource) abstractQuery;
        return new Description(new ConvertedSource(source, unitScale.unitName(), new ScaledFunction(unitScale)));
    }
}
