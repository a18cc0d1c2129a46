package app.obd;

import java.io.Serializable;

/**
 * Adds the graph of one chosen parameter, when it has numeric values, with its unit on the value
 * axis.
 */
public final class DatasetPlotFunction extends AbstractFunction implements Serializable {
    public final GraphPanel2 graphs;
    public final CacheLookup dataset;

    public DatasetPlotFunction(GraphPanel2 graphs, CacheLookup dataset) {
        this.graphs = graphs;
        this.dataset = dataset;
    }

    @Override
    public final Object apply(Object item) {
        ParameterDescriptor descriptor = (ParameterDescriptor) item;
        if (descriptor.node instanceof FormattedNumberSource) {
            String unit = Labels2.instance.localize(descriptor.node.secondary);
            this.graphs.addPlot(this.dataset, descriptor, (FormattedNumberSource) descriptor.node, new UnitTextFormatter(unit));
        }
        return Unit.INSTANCE;
    }
}
