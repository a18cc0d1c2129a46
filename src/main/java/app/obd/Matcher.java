/*
 * Extends Function with value testing, fallback combination and negation.
 */
package app.obd;

public interface Matcher extends Function {
   Object combine(Object value, Function fallback);

   boolean matches(Object value);

   Function negate();
}
