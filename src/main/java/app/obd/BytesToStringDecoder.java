/*
 * Converts a byte array to text through ByteStringResolver with HexCodec3 and an empty final
 * argument, and uses the same string for both languages.
 */
package app.obd;

import java.io.Serializable;

public final class BytesToStringDecoder extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object o) {
      byte[] data = (byte[]) o;
      String text = ByteStringResolver.resolve(CoreConfig.instance, data, HexCodec3.instance, "");
      return new LocalizedText(text, text);
   }
}
