package pc;

public final class TextConcat {

   public static TextConcat instance;


   /**
    * A null value or suffix is appended as the text "null", as String.valueOf gives.
    */
   public static String concat(Object value, String suffix) {
      StringBuilder builder = amb.ydd("", 16);
      builder.append(String.valueOf(value));
      builder.append(String.valueOf(suffix));
      String result = builder.toString();
      return result;
   }

   static {
      new TextConcat();
   }

   public TextConcat() {
      instance = this;
   }
}
