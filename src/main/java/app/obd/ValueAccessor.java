/*
 * Interface extending Source with operations that wrap a supplied function or source into a
 * Chainable, plus accessors for label, name, help text, default value and items by index. chain,
 * bindSource and copy return another ValueAccessor, so calls can be stacked.
 */
package app.obd;

public interface ValueAccessor extends Source {
   Chainable asList(Function function);

   Chainable bindTo(AbstractFunction function);

   Chainable asWriter(Function function);

   Chainable wrap(Source source);

   ReadableSpec itemAt(int index);

   Chainable asNullable(Function function);

   Chainable asReader(Function function);

   ValueAccessor chain(AbstractFunction function);

   ObjectArrayBuffer getDefaultValue();

   @Override
   Object chain(AbstractFunction function, Loader loader);

   String getHelpText();

   String getLabel();

   ValueAccessor copy();

   @Override
   String getName();

   @Override
   Object load(Function function, Loader loader);

   ValueAccessor bindSource(Function function);
}
