/*
 * Models a negative response: the rejected service id and a response code byte. The code's
 * description is looked up in NegativeResponseCodes when the object is built. Unknown codes get a
 * fallback description formatted in English and Russian. defaultBytes returns the service id then
 * the error code, and getDetail joins the hex service id and the description with a comma. equals,
 * hashCode and product access use the two bytes but not errorInfo.
 */
package app.obd;

import java.io.Serializable;

public final class NegativeResponse extends FrameCode implements Serializable {
   /**
    * Holds either the table entry for errorCode or the fallback built in the constructor.
    */
   public final TaggedByte errorInfo;
   public final byte serviceId;
   public final byte errorCode;

   @Override
   public final byte[] defaultBytes() {
      return new byte[]{this.serviceId, this.errorCode};
   }

   @Override
   public final String getDetail() {
      CoreConfig config = CoreConfig.INSTANCE;
      // Three literal parts surround the two values, giving "service, info".
      String[] parts = new String[]{"", ", ", ""};
      config.getClass();
      StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(parts));
      String serviceHex = HexCodec3.instance.toHex(this.serviceId);
      TaggedByte errorInfo = this.errorInfo;
      return interpolation.interpolate(CoreConfig.toPayload((Object) new Object[]{serviceHex, errorInfo}));
   }

   @Override
   public final String productPrefix() {
      return NegativeResponse.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 2;
   }

   @Override
   public final Object productElement(int n) {
      if (n != 0) {
         if (n == 1) {
            return this.errorCode;
         }
         // Indices other than 0 and 1 throw, with the index as the message.
         throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
      }
      return this.serviceId;
   }

   @Override
   public final ProductIterator productIterator() {
      BigIntFactory.INSTANCE.getClass();
      return new ProductIterator(this);
   }

   @Override
   public final int hashCode() {
      // Mixes a fixed seed with the service id, then the error code, and finishes for two fields,
      // so equal responses hash alike.
      return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, this.serviceId), this.errorCode), 2);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NegativeResponse) {
            NegativeResponse that = (NegativeResponse) other;
            if (this.serviceId == that.serviceId && this.errorCode == that.errorCode) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public NegativeResponse(byte serviceId, byte errorCode) {
      super(TypeTags.instance.code127);
      this.serviceId = serviceId;
      this.errorCode = errorCode;
      NegativeResponseCodes responseCodes = NegativeResponseCodes.instance;
      responseCodes.getClass();
      int tableConstant = SharedState.counter;
      Object codes = responseCodes.table;
      BigIntFactory.INSTANCE.getClass();
      Object info;
      // & 0xff widens the code so that bytes 0x80 and up look up 128..255 rather than negative
      // indices.
      if ((info = BigIntFactory.getElement(errorCode & 0xff, codes)) == null) {
         // Unknown code: build a bilingual fallback description.
         TextSequence englishPattern = new TextSequence("Unknown error %02X");
         CoreConfig config = CoreConfig.INSTANCE;
         Byte boxedCode = errorCode;
         // Both patterns print the byte in two hex digits, so code 0x33 gives "Unknown error 33".
         String english = CommandFormatter.format(config, new Object[]{boxedCode}, englishPattern);
         TextSequence russianPattern = new TextSequence("Неизвестная ошибка %02X");
         Byte boxedCodeAgain = errorCode;
         String russian = TextUtils.format(russianPattern, CoreConfig.toPayload((Object) new Object[]{boxedCodeAgain}));
         // The fallback keeps the same code byte, so it has the same shape as a table entry.
         info = new TaggedByte(errorCode, new LocalizedText(english, russian));
      }

      this.errorInfo = (TaggedByte) info;
   }
}
