/*
 * Declares slicing, peeking, acceptance and resolution operations over ArrayWrapper values, with
 * no behaviour of its own.
 */
package app.obd;

public interface ArrayKey extends CommandSource {
   int length();

   Object elementAt(int index);

   Object slice(int from, int to);

   boolean accepts(ArrayWrapper wrapper);

   Object peek();

   Object current2();

   Object resolve(ArrayWrapper wrapper, Loader loader);

   ItemSink sink();

   /**
    * The sequence helpers in Equality read elements, the representation and runs of matches by
    * these names.
    */
   default Object get(int index) {
      return elementAt(index);
   }

   default boolean isEmpty() {
      return length() == 0;
   }

   default Object repr() {
      return this;
   }

   default int segmentLength(Function predicate, int from) {
      return Equality.countFrom(this, predicate, from);
   }

   default int prefixLength(Function predicate) {
      return segmentLength(predicate, 0);
   }
}
