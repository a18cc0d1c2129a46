package app.obd;

import java.io.Serializable;

/**
 * Stops the drawing threads of all history graphs when their window closes.
 */
public final class StopAllCallback extends BaseSupplier implements Serializable {
    public final GraphPanel2 graphs;

    public StopAllCallback(GraphPanel2 graphs) {
        this.graphs = graphs;
    }

    @Override
    public final void run() {
        this.graphs.stopAll();
    }
}
