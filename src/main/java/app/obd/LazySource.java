/*
 * Deferred computation: nothing is resolved until call runs. call then resolves the source node
 * and concatenates the key collection onto the result, using the page state of the shared default
 * context.
 */
package app.obd;

import java.io.Serializable;

public final class LazySource extends FontHintsBase implements Serializable {
    public final Node source;
    public final ValueCollection key;

    public LazySource(Node source, ValueCollection key) {
        super();
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object call() {
        Node node = (Node) source.resolve();
        return (Node) node.concat(key, DefaultContext2.INSTANCE.pageState);
    }
}
