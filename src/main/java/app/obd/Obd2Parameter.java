/*
 * Wraps a one-byte parameter code and derives its parts from the bits: bits 5 and 6 pick a group
 * provider, bit 7 marks a specific code, and the low five bits look up a general name. Equality
 * and hashing use only the code.
 */
package app.obd;

import java.io.Serializable;

public final class Obd2Parameter implements ProductLike, Serializable {
   public final int code;
   public final NamedItem group;
   public final Option name;
   public final boolean specific;

   public Obd2Parameter(int code) {
      this.code = code;
      // For code 0x45, shifting right by 5 gives 2 and masking with 3 keeps 2, so providers[2] is
      // used.
      this.group = ProviderRegistry.instance.providers[code >> 5 & 3];
      Option name;
      // Specific codes get no name; for the general code 0x45 the lookup key is 5.
      if ((code & 0x80) != 0) {
         name = NoneValue.INSTANCE;
      } else {
         name = DtcCatalog.instance.errorCodes.get(code & 0x1f);
      }
      this.name = name;
      this.specific = (code & 128) != 0;
   }

   /**
    * Produces the given number as four upper-case hex digits, a slash, and HexCodec3's hex text
    * for the low byte of code; for example, 2016 gives the prefix 07E0/.
    */
   public final String formatId(int lefter) {
      StringBuilder builder = StringBuilders.newBuilder("", 16);
      String pattern = "%04X";
      builder.append(String.format(pattern, lefter));
      builder.append("/");
      builder.append(HexCodec3.instance.toHex((byte)(this.code & 0xff)));
      return builder.toString();
   }

   @Override
   public String toString() {
      LocalizedText label = this.group.label.suffixed("/");
      LocalizedText kind;
      if (this.specific) {
         kind = new LocalizedText("Specific", "Специфичный");
      } else {
         kind = new LocalizedText("General", "Общий");
      }

      // Only the English half of the joined text is returned.
      return label.concat(kind).first;
   }

   @Override
   public final String productPrefix() {
      return Obd2Parameter.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 1;
   }

   @Override
   public final Object productElement(int index) {
      if (index == 0) {
         return this.code;
      }
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      // Depends on code alone, which keeps it consistent with equals.
      return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.code), 1);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Obd2Parameter) {
            Obd2Parameter parameter = (Obd2Parameter)other;
            if (this.code == parameter.code) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
