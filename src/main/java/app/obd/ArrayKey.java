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
}
