package app.obd;

/**
 * Lets a running connect step notice a task swap or a disconnect from the query thread's inbox.
 */
public final class QueryCallback extends ExecutionContext {
    public final QueryThread owner;
    public final RequestContext context;

    public QueryCallback(QueryThread owner, RequestContext context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void prepare() {
        context.inbox.sync(context.task);
    }

    @Override
    public final void reset() {
        context.inbox.sync(context.task);
    }
}
