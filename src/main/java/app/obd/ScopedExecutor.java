/*
 * Routes functions through a PairCombiner. load() passes a fresh sink through the loader,
 * registers a ConditionalMapper over this, the function and that sink, and returns the sink's
 * value. register() adds a ConditionalMapper3 with no sink, and a null scheduler fails in the
 * constructor.
 */
package app.obd;

public class ScopedExecutor implements Resolver2 {
    public final Function target;
    public final PairCombiner scheduler;

    public ScopedExecutor(PairCombiner scheduler, Function target) {
        this.target = target;
        scheduler.getClass();
        this.scheduler = scheduler;
    }

    @Override
    public Object load(Function function, Loader loader) {
        ItemSink sink1;
        ItemSink sink = sink1 = loader.load(scheduler.createSink());
        scheduler.register(new ConditionalMapper(this, (AbstractFunction) function, sink1));
        return sink.getValue();
    }

    @Override
    public void register(Function function) {
        scheduler.register(new ConditionalMapper3(this, (AbstractFunction) function));
    }
}
