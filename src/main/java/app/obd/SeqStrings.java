/*
 * Writes a joined text form of a sequence into a caller-supplied TextBuffer and returns that same
 * buffer.
 */
package app.obd;

public abstract class SeqStrings {

   public static TextBuffer appendJoined(ValueSource3 $this, TextBuffer z, String prefix, String separator, String postfix) {
      BooleanHolder first = new BooleanHolder(true);
      z.builder.append(prefix);
      // A single shared first flag lets the appender tell the first element apart from the rest
      // when it places separators.
      $this.add(new SeparatedAppender(first, z, separator));
      z.builder.append(postfix);
      return z;
   }
}
