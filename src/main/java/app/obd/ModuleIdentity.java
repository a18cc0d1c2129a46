/*
 * Builds the descriptive text for one control module. The title joins the source's prefix and
 * suffix with a slash. createFilter reads two identifiers through a ValueTransform and collects
 * them into a DiagnosticLog. The two createSeries variants produce row lists: without a resolver
 * only the source's stored numbers appear, and with one the live identifier readings are appended
 * after them in a fixed order. Every reading is accepted only when the returned frame is a
 * TaggedBytes whose tag equals the requested identifier.
 */
package app.obd;

public final class ModuleIdentity extends AbstractSeries {
   /**
    * Supplies the optional prefix and suffix strings used both in the title and as the part and
    * family number rows.
    */
   public final EcuSource source;

   public ModuleIdentity(EcuSource source) {
      super();
      this.source = source;
   }

   @Override
   public final Owner createKind() {
      // The owner kind is the source object itself, not a copy.
      return this.source;
   }

   @Override
   public final String getTitle() {
      // A missing prefix or suffix becomes an empty string, so the slash is always present; prefix
      // "A1" with no suffix gives "A1/", and neither gives "/".
      StringBuilder builder = StringBuilders.newBuilder("", 16);
      builder.append(String.valueOf((String) (!this.source.prefix.isEmpty() ? this.source.prefix.get() : "")));
      builder.append("/");
      builder.append(String.valueOf(!this.source.suffix.isEmpty() ? this.source.suffix.get() : ""));
      return builder.toString();
   }

   @Override
   public final ByteList createFilter(ValueTransform resolver) {
      // Collects at most two lines: the decoded 61840 text as a status line, then the byte
      // rendering of 61833 labelled with the version field.
      DiagnosticLog b = new DiagnosticLog();
      // Identifier 0xF190, decoded as text
      FrameCode engineFrame = resolver.transform(new WordValue(61840));
      Option engine;
      // Any other frame type, or a reply carrying a different tag, counts as no answer, so a
      // misrouted response is never shown.
      if (engineFrame instanceof TaggedBytes && ((TaggedBytes) engineFrame).tag == 61840) {
         String engineText = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, ((TaggedBytes) engineFrame).payload);
         // Empty decoded text is treated like a missing reading, so no blank status line is added.
         if (!engineText.isEmpty()) {
            engine = new Description(engineText);
         } else {
            engine = NoneValue.instance;
         }
      } else {
         engine = NoneValue.instance;
      }

      if (!engine.isEmpty()) {
         b.appendStatus((String) engine.get());
      }

      LocalizedText version = DeviceInfoFields.INSTANCE.version;
      // Identifier 0xF189, rendered from its raw bytes
      FrameCode hwFrame = resolver.transform(new WordValue(61833));
      Option hw;
      if (hwFrame instanceof TaggedBytes && ((TaggedBytes) hwFrame).tag == 61833) {
         hw = new Description(((TaggedBytes) hwFrame).payload);
      } else {
         hw = NoneValue.instance;
      }

      Option softwareVersion;
      if (!hw.isEmpty()) {
         byte[] raw = (byte[]) hw.get();
         // Unlike the text identifiers, nothing is checked for emptiness here, so every matching
         // 61833 frame adds an entry.
         softwareVersion = new Description(ByteStringResolver.resolve(CoreConfig.instance, raw, HexCodec3.instance, ""));
      } else {
         softwareVersion = NoneValue.instance;
      }

      if (!softwareVersion.isEmpty()) {
         b.appendEntry((String) softwareVersion.get(), version);
      }

      return b.lines;
   }

   @Override
   public final ObjectArrayBuffer createSeries() {
      // Offline variant that needs no connection: it lists the bus label and passes the source's
      // two Options straight to appendOptional.
      DiagnosticLog b = new DiagnosticLog();
      b.appendEntry("CAN-UDS", DeviceInfoFields.INSTANCE.busConnection);
      b.appendOptional(DeviceInfoFields.INSTANCE.modulePartNumber, this.source.prefix);
      b.appendOptional(DeviceInfoFields.INSTANCE.moduleFamilyNumber, this.source.suffix);
      return b.lines;
   }

   @Override
   public final ObjectArrayBuffer createSeries(ValueTransform resolver) {
      // Live variant: the static rows come first, then 61840, 61833, 61841, 61836 and 61845 are
      // each requested separately, and the order of the appends fixes the row order.
      DiagnosticLog b = new DiagnosticLog();
      b.appendEntry("CAN-UDS", DeviceInfoFields.INSTANCE.busConnection);
      LocalizedText modulePartNumberRu = DeviceInfoFields.INSTANCE.modulePartNumber;
      // The stored numbers are added only when present, unlike the offline variant, which hands
      // the Options to appendOptional.
      if (!this.source.prefix.isEmpty()) {
         b.appendEntry((String) this.source.prefix.get(), modulePartNumberRu);
      }

      LocalizedText moduleFamilyNumberRu = DeviceInfoFields.INSTANCE.moduleFamilyNumber;
      if (!this.source.suffix.isEmpty()) {
         b.appendEntry((String) this.source.suffix.get(), moduleFamilyNumberRu);
      }

      FrameCode engineFrame = resolver.transform(new WordValue(61840));
      Option engine;
      if (engineFrame instanceof TaggedBytes && ((TaggedBytes) engineFrame).tag == 61840) {
         String engineText = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, ((TaggedBytes) engineFrame).payload);
         if (!engineText.isEmpty()) {
            engine = new Description(engineText);
         } else {
            engine = NoneValue.instance;
         }
      } else {
         engine = NoneValue.instance;
      }

      if (!engine.isEmpty()) {
         b.appendStatus((String) engine.get());
      }

      LocalizedText hwVersionRu = DeviceInfoFields.INSTANCE.softwareVersion;
      FrameCode hwFrame = resolver.transform(new WordValue(61833));
      Option hw;
      if (hwFrame instanceof TaggedBytes && ((TaggedBytes) hwFrame).tag == 61833) {
         hw = new Description(((TaggedBytes) hwFrame).payload);
      } else {
         hw = NoneValue.instance;
      }

      Option softwareVersion;
      if (!hw.isEmpty()) {
         byte[] raw = (byte[]) hw.get();
         softwareVersion = new Description(ByteStringResolver.resolve(CoreConfig.instance, raw, HexCodec3.instance, ""));
      } else {
         softwareVersion = NoneValue.instance;
      }

      if (!softwareVersion.isEmpty()) {
         b.appendEntry((String) softwareVersion.get(), hwVersionRu);
      }

      String[] parts = new String[2];
      parts[0] = "Module part number (";
      parts[1] = ")";
      StringInterpolation englishTemplate = new StringInterpolation(CoreConfig.ofArray(parts));
      Integer englishIndex = 2;
      // Both language variants are formatted from their two literal parts and the index 2, then
      // paired into one LocalizedText label.
      String englishLabel = englishTemplate.interpolate(CoreConfig.toPayload((Object) new Object[]{englishIndex}));
      StringInterpolation russianTemplate = new StringInterpolation(CoreConfig.ofArray(new String[]{"Номер модуля управления (", ")"}));
      Integer russianIndex = 2;
      LocalizedText partNumberLabel = new LocalizedText(englishLabel, russianTemplate.interpolate(CoreConfig.toPayload((Object) new Object[]{russianIndex})));
      FrameCode partFrame = resolver.transform(new WordValue(61841));
      Option partNumber;
      if (partFrame instanceof TaggedBytes && ((TaggedBytes) partFrame).tag == 61841) {
         String partText = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, ((TaggedBytes) partFrame).payload);
         if (!partText.isEmpty()) {
            partNumber = new Description(partText);
         } else {
            partNumber = NoneValue.instance;
         }
      } else {
         partNumber = NoneValue.instance;
      }

      // The Option is passed on as is, so a missing or empty reading is left to appendOptional
      // rather than checked here.
      b.appendOptional(partNumberLabel, partNumber);
      LocalizedText serialNumberLabel = DeviceInfoFields.INSTANCE.serialNumber;
      FrameCode serialFrame = resolver.transform(new WordValue(61836));
      Option serialNumber;
      if (serialFrame instanceof TaggedBytes && ((TaggedBytes) serialFrame).tag == 61836) {
         String serialText = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, ((TaggedBytes) serialFrame).payload);
         if (!serialText.isEmpty()) {
            serialNumber = new Description(serialText);
         } else {
            serialNumber = NoneValue.instance;
         }
      } else {
         serialNumber = NoneValue.instance;
      }

      b.appendOptional(serialNumberLabel, serialNumber);
      LocalizedText supplierVersionLabel = DeviceInfoFields.INSTANCE.supplierSoftwareVersion;
      FrameCode supplierFrame = resolver.transform(new WordValue(61845));
      Option supplierVersion;
      if (supplierFrame instanceof TaggedBytes && ((TaggedBytes) supplierFrame).tag == 61845) {
         String supplierText = ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, ((TaggedBytes) supplierFrame).payload);
         if (!supplierText.isEmpty()) {
            supplierVersion = new Description(supplierText);
         } else {
            supplierVersion = NoneValue.instance;
         }
      } else {
         supplierVersion = NoneValue.instance;
      }

      b.appendOptional(supplierVersionLabel, supplierVersion);
      return b.lines;
   }
}
