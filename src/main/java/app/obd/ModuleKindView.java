/*
 * The registry's modules of one kind, seen as a collection: register runs a function on each of
 * them, load collects the function's results with the given loader.
 */
package app.obd;

public final class ModuleKindView implements Resolver2 {
    public final EngineDescriptor[] modules;
    public final Class<?> kind;

    public ModuleKindView(EngineDescriptor[] modules, Class<?> kind) {
        this.modules = modules;
        this.kind = kind;
    }

    @Override
    public final Object load(Function function, Loader loader) {
        ItemSink sink = loader.loadDefault();
        for (EngineDescriptor module : this.modules) {
            if (this.kind.isInstance(module)) sink.withValue(function.apply(module));
        }
        return sink.getValue();
    }

    @Override
    public final void register(Function function) {
        for (EngineDescriptor module : this.modules) {
            if (this.kind.isInstance(module)) function.apply(module);
        }
    }
}
