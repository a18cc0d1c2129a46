package app.obd;

/**
 * A data page: the request it answers (its node, also its key among a module's pages) and the rows
 * read from that answer, with the optional gauge, graph and sensor views built on those rows.
 */
public abstract class ValueItem {
    public abstract ValueNode getNode();

    public abstract RecordList getEntries();

    public Option getMetricGroup() {
        return NoneValue.INSTANCE;
    }

    public Option getGaugeFactory() {
        return NoneValue.INSTANCE;
    }

    public Option getSensorSet() {
        return NoneValue.INSTANCE;
    }
}
