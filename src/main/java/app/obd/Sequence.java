/*
 * Collection contract that also acts as a predicate and pair combiner. It supports Listener
 * lookups, two forms of positional access, and conversion to typed arrays through a Loader.
 */
package app.obd;

public interface Sequence extends ObjectPredicate, PairCombiner, NodeCollection {
   boolean matches(Listener listener);

   @Override
   ImmutableHashMap iterator();

   @Override
   boolean contains(Listener listener);

   Object get2(int index);

   Object elementAt(int index);

   Object head();

   Option getEntry(Listener listener);

   @Override
   Object getValue();

   Object toTypedArrayWith(ArrayWrapper array, Loader loader);

   Object toTypedArray(Loader loader);

   @Override
   default void add(Listener listener) { NodeCollection.super.add(listener); }

   @Override
   void copyRange(Object target, int start, int length);
}
