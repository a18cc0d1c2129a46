/*
 * Diagnostic trouble code built from an ECU source and a raw code record. The constructor derives
 * the other fields once: a key of the name, a dash and the hex code, error text looked up in
 * ErrorTable by that key, a status category from the flag bits, and a failure-mode label from the
 * low byte of the code. Equality and the product elements use only the source and the raw code, so
 * derived fields never affect comparison.
 */
package app.obd;

import java.io.Serializable;

public final class TroubleCode extends DtcInfo implements ProductLike, Serializable {
   public final EcuSource source;
   public final DtcRaw code;
   public final String key;
   public final TextPair errorInfo;
   public final Parameter category;
   public final LocalizedText label;

   @Override
   public final Owner getComponent() {
      return this.source;
   }

   @Override
   public final String getCode() {
      return this.key;
   }

   @Override
   public final int getStatus() {
      return this.category.index;
   }

   @Override
   public final LocalizedText getTitle() {
      return this.errorInfo.label;
   }

   @Override
   public final LocalizedText getDescription() {
      return this.errorInfo.label;
   }

   @Override
   public final boolean isPending() {
      return this.category.flag;
   }

   @Override
   public final LocalizedText getSuffix() {
      return this.category.label;
   }

   @Override
   public final LocalizedText[] getDetails() {
      LocalizedText text = Labels.instance.subtype.withSeparator(": ").append(this.label);
      return new LocalizedText[]{text};
   }

   @Override
   public final LocalizedText[] getDetailNames() {
      // Names in order: category label, the key in both languages, error label, failure-mode
      // label.
      return new LocalizedText[]{this.category.label, new LocalizedText(this.key, this.key), this.errorInfo.label, this.label};
   }

   @Override
   public final String productPrefix() {
      return TroubleCode.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 2;
   }

   @Override
   public final Object productElement(int index) {
      switch(index) {
      case 0:
         return this.source;
      case 1:
         return this.code;
      default:
         throw new IndexOutOfBoundsException(String.valueOf(index));
      }
   }

   @Override
   public final Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public final int hashCode() {
      return BigIntFactory.hashTerm(this);
   }

   @Override
   public final String toString() {
      return BigIntFactory.formatTerm(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TroubleCode) {
            TroubleCode code = (TroubleCode)other;
            if (this.source.equals(code.source)) {
               DtcRaw raw = this.code;
               // Two null raw codes count as equal; source is compared with its own equals, so a
               // null source throws here.
               if (raw == null ? code.code == null : raw.equals(code.code)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         // The same reference is equal without any field checks.
         return true;
      }
   }

   public TroubleCode(EcuSource source, DtcRaw raw) {
      this.source = source;
      this.code = raw;
      // raw must not be null because the constructor reads its name, code and value.
      // The key is the prefix, a dash, then the code in hex, and it is used for the error-table
      // lookup.
      StringBuilder builder = new StringBuilder(16).append("");
      builder.append(String.valueOf(raw.name));
      builder.append("-");
      builder.append(HexCodec3.instance.toHex(raw.code));
      String key;
      this.key = key = builder.toString();
      Option entry;
      Object info;
      // A Description entry supplies the stored TextPair; NoneValue means the key is absent and
      // yields an Unknown code pair; any other result throws LookupException.
      if ((entry = ErrorTable.instance.entries.get(key)) instanceof Description) {
         info = ((Description)entry).value;
      } else {
         if (!NoneValue.instance.equals(entry)) {
            throw new LookupException(entry);
         }

         info = new TextPair(key, new LocalizedText("Unknown code", "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430"));
      }

      this.errorInfo = (TextPair)info;
      int flags = raw.value;
      Parameter category;
      // Bits are tested in the order 1, 4, 8: flags 0x0D has bit 1 set and is active even though 4
      // and 8 are set too; 0x0C gives pending, 0x08 history, and 0 the default category.
      if ((flags & 1) == 1) {
         category = ActiveCategory.INSTANCE;
      } else if ((flags & 4) == 4) {
         category = PendingStatus.instance;
      } else if ((flags & 8) == 8) {
         category = HistoryGroup.instance;
      } else {
         category = DefaultCategory.instance;
      }

      this.category = category;
      Option mode;
      Object modeText;
      // Only the low eight bits of raw.code select the failure mode, so 0x1234 and 0x0034 share a
      // label; a missing entry gives Unknown, any other result throws.
      if ((mode = FailureModeTable.instance.failureModes.get(raw.code & 0xff)) instanceof Description) {
         modeText = ((Description)mode).value;
      } else {
         if (!NoneValue.instance.equals(mode)) {
            throw new LookupException(mode);
         }

         modeText = new LocalizedText("Unknown", "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u0435\u043d");
      }

      this.label = (LocalizedText)modeText;
   }
}
