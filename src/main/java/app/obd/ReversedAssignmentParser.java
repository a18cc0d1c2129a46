/*
 * Function over "key=value" lines that writes into a shared ChainedHashMap through replace, so a
 * repeated key keeps only its last value. Lines without '=' change nothing, and every call returns
 * Unit. Quote stripping reuses one loop: drop leading quotes, reverse the text, drop leading
 * quotes again (the original trailing ones) and reverse back.
 */
package app.obd;

import java.io.Serializable;

public final class ReversedAssignmentParser extends AbstractFunction implements Serializable {
   public final ChainedHashMap map;

   public ReversedAssignmentParser(ChainedHashMap map) {
      this.map = map;
   }

   // Parses "key=value" and stores the value with leading and trailing single quotes removed.
   @Override
   public final Object apply(Object value) {
      String line = (String) value;
      // Splits at the first '=', so "a=b=c" stores "b=c" under "a"; the key is kept as written,
      // including any spaces.
      int separator = line.indexOf('=');
      if (separator != -1) {
         String key = line.substring(0, separator);
         NullMarker marker = NullMarker.INSTANCE;
         String rawValue = line.substring(separator + 1);
         marker.getClass();
         CoreConfig config = CoreConfig.instance;
         TextSequence text = new TextSequence(rawValue);
         int start = 0;
         int length = text.length();
         int end;
         // end stops at the first character that is not a single quote, so it equals the number of
         // leading quotes.
         for (end = start; end < length; end++) {
            char c = NumberUtils.toChar(text.elementAt(end));
            NullMarker.INSTANCE.getClass();
            if (!NumberUtils.boxBoolean(c == '\'')) {
               break;
            }
         }
         String leadingTrimmed = (String) text.drop(end - start);
         TextOps.instance.getClass();
         int capacity = 16;
         StringBuilder reversed = new StringBuilder(16).append("");
         int remaining = leadingTrimmed.length();
         while (remaining > 0) {
            int index = --remaining;
            TextOps.instance.getClass();
            reversed.append(NumberUtils.toChar(Character.valueOf(leadingTrimmed.charAt(index))));
         }

         TextSequence reversedText = new TextSequence(reversed.toString());
         int reversedStart = 0;
         int reversedLength = reversedText.length();
         int reversedEnd;
         for (reversedEnd = reversedStart; reversedEnd < reversedLength; reversedEnd++) {
            char c = NumberUtils.toChar(reversedText.elementAt(reversedEnd));
            NullMarker.INSTANCE.getClass();
            if (!NumberUtils.boxBoolean(c == '\'')) {
               break;
            }
         }
         // For "'ab''" the steps give "ab''", then "''ba", then "ba", and the reversal below
         // yields "ab". Quotes inside the value are kept, so "'it''s'" becomes "it''s".
         String bothTrimmed = (String) reversedText.drop(reversedEnd - reversedStart);
         TextOps.instance.getClass();
         StringBuilder restored = new StringBuilder(capacity).append("");
         int left = bothTrimmed.length();
         while (left > 0) {
            int index = --left;
            TextOps.instance.getClass();
            restored.append(NumberUtils.toChar(Character.valueOf(bothTrimmed.charAt(index))));
         }
         String result = restored.toString();
         this.map.replace(key, result);
      }

      return Unit.instance;
   }
}
