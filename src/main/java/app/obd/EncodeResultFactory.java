/*
 * Singleton whose create passes the start and end to AsciiEncoder.encode together with
 * BitIndexHolder.instance and a final argument of 1.
 */
package app.obd;

public final class EncodeResultFactory {
   public static EncodeResultFactory instance;

   public static EncodeResult create(int start, int end) {
      return AsciiEncoder.encode(BitIndexHolder.instance, start, end, 1);
   }

   public EncodeResultFactory() {
      instance = this;
   }

   static {
      new EncodeResultFactory();
   }
}
