/*
 * Extends FunctionLike with value testing, fallback combination and negation.
 */
package app.obd;

public interface Matcher extends FunctionLike {
   Object combine(Object value, Function fallback);

   boolean matches(Object value);

   Function negate();

   /** The value where defined, else fallback's answer (combine under the callers' names). */
   default Object applyOrElse(Object value, Function fallback) {
      return combine(value, fallback);
   }

   default Object match(Object value, Function fallback) {
      return applyOrElse(value, fallback);
   }

   default boolean isDefinedAt(Object value) {
      return matches(value);
   }
}
