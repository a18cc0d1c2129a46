package app.obd;

/** A named readable collection that maps or loads its elements through a target builder. */
public interface Source {
   Object chain(AbstractFunction function, Loader loader);

   String getName();

   Object load(Function function, Loader loader);
}
