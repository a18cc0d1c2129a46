/*
 * Joins the text of a value and a suffix. String.valueOf turns a null value or a null suffix into
 * the text "null".
 */
package app.obd;

public final class Strings {

   public static Strings instance;


   public static String concatPair(Object value, String suffix) {
      StringBuilder builder = StringBuilders.newBuilder("", 16);
      builder.append(String.valueOf(value));
      builder.append(String.valueOf(suffix));
      String result = builder.toString();
      return result;
   }

   static {
      new Strings();
   }

   public Strings() {
      instance = this;
   }
}
