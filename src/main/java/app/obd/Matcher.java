/*
 * Extends FunctionLike with value testing, fallback combination and negation.
 */
package app.obd;

public interface Matcher extends FunctionLike {
   Object combine(Object value, FunctionLike fallback);

   boolean matches(Object value);

   FunctionLike negate();
}
