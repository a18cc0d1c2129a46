package app.obd;

import java.io.Serializable;

/**
 * Lets a streaming session check the query thread's inbox between requests.
 */
public final class ContextHandler extends BaseSupplier implements Serializable {
    public final RequestContext target;

    public ContextHandler(QueryThread owner, RequestContext target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.inbox.sync(this.target.task);
    }
}
