/*
 * Compares boxed numbers and chars across types and unboxes values with null tolerance. typeRank
 * orders wrapper types: char 0, byte, short and int 3, long 4, float 5, double 6, anything else 7.
 * numericEquals widens both operands to the higher rank before comparing, and numberCharEquals
 * compares a number with a char's code. The toX helpers return zero or false for null and
 * otherwise cast, so the wrong wrapper throws ClassCastException.
 */
package app.obd;

public abstract class NumberUtils {
   public static int typeRank(Object obj){
      int res;
      if (obj instanceof Integer) {
         res = 3;
      } else if (obj instanceof Double) {
         res = 6;
      } else if (obj instanceof Long) {
         res = 4;
      } else if (obj instanceof Character) {
         res = 0;
      } else if (obj instanceof Float) {
         res = 5;
      } else if (!(obj instanceof Byte) && !(obj instanceof Short)) {
         res = 7;
      } else {
         res = 3;
      }

      return res;
   }

   public static boolean numericEquals(Number first, Object second){
      boolean result;
      done: {
         matched: {
            if (second instanceof Number) {
               Number f = first;
               Number s = (Number)second;
               int paramFirst = typeRank(f);
               int paramSecond;
               // The wider rank wins. For example, Integer 3 against Double 2.5 gives rank 6 and
               // compares 3.0 with 2.5, while Long 1 against Integer 1 compares as longs and is
               // true.
               if ((paramSecond = typeRank(s)) > paramFirst) {
                  paramFirst = paramSecond;
               }

               switch(paramFirst) {
               case 3:
                  if (f.intValue() == s.intValue()) {
                     result = true;
                     break matched;
                  }

                  result = false;
                  break done;
               case 4:
                  if (f.longValue() == s.longValue()) {
                     result = true;
                     break matched;
                  }

                  result = false;
                  break done;
               case 5:
                  if (f.floatValue() == s.floatValue()) {
                     result = true;
                     break matched;
                  }

                  result = false;
                  break done;
               case 6:
                  if (f.doubleValue() == s.doubleValue()) {
                     result = true;
                     break matched;
                  }

                  result = false;
                  break done;
               // Rank 7, such as an unlisted Number type, falls back to equals. An AbstractValue
               // on the right decides when the left is not one, and a null first gives false.
               default:
                  if (s instanceof AbstractValue && !(f instanceof AbstractValue)) {
                     result = s.equals(f);
                  } else if (f == null) {
                     result = false;
                  } else {
                     result = f.equals(s);
                  }
                  break done;
               }
            }

            // A Number compared with a Character checks the char's code, so Integer 65 equals 'A'.
            if (second instanceof Character) {
               result = numberCharEquals(first, (Character)second);
               break done;
            }

            // When second is neither a number nor a char, null equals only null and everything
            // else uses plain equals.
            if (first == null) {
               result = second == null;
               break done;
            }

            result = first.equals(second);
         }
      }

      return result;
   }

   public static boolean charEquals(Character first, Object second){
      boolean result;
      if (second instanceof Character) {
         // Two chars compare by value. A char against a number is handed to numberCharEquals with
         // the operands swapped.
         result = first != null && first.charValue() == ((Character)second).charValue();
      } else if (second instanceof Number) {
         result = numberCharEquals((Number)second, first);
      } else if (first == null) {
         result = second == null;
      } else {
         result = first.equals(second);
      }

      return result;
   }

   public static boolean numberCharEquals(Number first, Character second){
      boolean res;
      // A null char matches only a null number.
      if (second == null) {
         res = first == null;
      } else {
         char snd = second.charValue();
         // The number's own rank picks the widening. For example, Long 97 is compared with
         // (long)'a', and rank 7 numbers fall back to equals against the boxed char.
         switch(typeRank(first)) {
         case 3:
            res = first.intValue() == snd;
            break;
         case 4:
            res = first.longValue() == (long)snd;
            break;
         case 5:
            res = first.floatValue() == (float)snd;
            break;
         case 6:
            res = first.doubleValue() == (double)snd;
            break;
         default:
            res = first != null && first.equals(second);
         }
      }

      return res;
   }

   public static boolean toBoolean(Object value) {
      if (value == null) return false;
      return ((Boolean) value).booleanValue();
   }

   public static char toChar(Object value) {
      if (value == null) return 0;
      return ((Character) value).charValue();
   }

   public static byte toByte(Object value) {
      if (value == null) return 0;
      return ((Byte) value).byteValue();
   }

   /** toByte and toBoolean under the names the frame builders call them by. */
   public static byte uByteToByte(Object value) {
      return toByte(value);
   }

   public static boolean check(Object value) {
      return toBoolean(value);
   }

   public static short toShort(Object value) {
      if (value == null) return 0;
      return ((Short) value).shortValue();
   }

   public static int toInt(Object value) {
      if (value == null) return 0;
      return ((Integer) value).intValue();
   }

   public static long toLong(Object value) {
      if (value == null) return 0L;
      return ((Long) value).longValue();
   }

   public static float toFloat(Object value) {
      if (value == null) return 0.0f;
      return ((Float) value).floatValue();
   }

   public static double toDouble(Object value) {
      if (value == null) return 0.0d;
      return ((Number) value).doubleValue();
   }

   // The same comparisons and conversions under the names other callers use.
   public static boolean sameValue(Number first, Object second) {
      return numericEquals(first, second);
   }

   public static boolean sameValue(Character first, Object second) {
      return charEquals(first, second);
   }

   public static boolean equalsNumber(Number first, Object second) {
      return numericEquals(first, second);
   }

   public static boolean numberEquals(Number first, Object second) {
      return numericEquals(first, second);
   }

   public static boolean equalNumbers(Number first, Object second) {
      return numericEquals(first, second);
   }

   public static boolean numbersEqual(Number first, Object second) {
      return numericEquals(first, second);
   }

   public static boolean equalsChar(Character first, Object second) {
      return charEquals(first, second);
   }

   public static boolean equalChars(Character first, Object second) {
      return charEquals(first, second);
   }

   public static boolean charsEqual(Character first, Object second) {
      return charEquals(first, second);
   }

   public static boolean isTrue(Object value) {
      return toBoolean(value);
   }

   public static boolean asBoolean(Object value) {
      return toBoolean(value);
   }

   public static boolean isTruthy(Object value) {
      return toBoolean(value);
   }

   public static Boolean boxBoolean(boolean value) {
      return Boolean.valueOf(value);
   }

   public static byte unboxByte(Object value) {
      return toByte(value);
   }

   public static int unboxInt(Object value) {
      return toInt(value);
   }

   public static int asInt(Object value) {
      return toInt(value);
   }

   public static int unboxToInt(Object value) {
      return toInt(value);
   }

   // unboxing under the names the recording (ResponseProcessor) uses
   public static double encode(Object value) {
      return toDouble(value);
   }

   public static int mix(Object value) {
      return toInt(value);
   }

   public static int mapToInt(Object value) {
      return toInt(value);
   }

   public static int toIndex(Object value) {
      return toInt(value);
   }

   public static double unboxDouble(Object value) {
      return toDouble(value);
   }

   public static float unboxFloat(Object value) {
      return toFloat(value);
   }
}
