/*
 * Joins two strings; capacity only presizes the builder and must not be negative.
 */
package app.obd;

public abstract class StringConcat2 {
   public static String concat(int capacity, String first, String second) {
      StringBuilder builder = new StringBuilder(capacity).append(first);
      builder.append(second);
      return builder.toString();
   }
}
