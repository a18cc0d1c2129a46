/*
 * Holds the bilingual labels for device identification rows, each one a LocalizedText built from
 * an English and a Russian string. The static initializer creates one instance, and the
 * constructor stores it in INSTANCE, so the labels are reached through INSTANCE once the class is
 * initialized. Two static factories build labels whose text depends on an argument, and they give
 * both languages the same text.
 */
package app.obd;

// Labels of the device identification fields, in English and Russian.
public final class DeviceInfoFields {
   public static DeviceInfoFields INSTANCE;
   /**
    * These are instance fields, so code reads them through INSTANCE rather than as constants.
    */
   public final LocalizedText busConnection = new LocalizedText("Bus", "Шина подключения");

   /**
    * Some labels, such as this one, FrameNo, Calibration VN and ECU name, use the same text in
    * both languages.
    */
   public final LocalizedText vin = new LocalizedText("VIN", "VIN");

   public final LocalizedText frameNumber = new LocalizedText("FrameNo", "FrameNo");

   public final LocalizedText vehicle = new LocalizedText("Vehicle", "ТС");

   public final LocalizedText supportedPids = new LocalizedText("Supported PIDs", "Поддерживаемые PID");

   public final LocalizedText calibrationId = new LocalizedText("Calibration ID", "ID калибровки");

   public final LocalizedText calibrationIdAux = new LocalizedText("Calibration ID (aux)", "ID калибровки (доп)");

   public final LocalizedText calibrationVn = new LocalizedText("Calibration VN", "Calibration VN");

   public final LocalizedText ecuName = new LocalizedText("ECU name", "ECU name");

   public final LocalizedText modulePartNumber = new LocalizedText("Module part number", "Номер модуля управления");

   public final LocalizedText moduleFamilyNumber = new LocalizedText("Module family number", "Семейство модуля управления");

   public final LocalizedText hardwareNumber = new LocalizedText("Hardware number", "Номер оборудования");

   public final LocalizedText oemManufacturer = new LocalizedText("OEM manufacturer", "OEM производитель");

   public final LocalizedText oemNumber = new LocalizedText("OEM number", "OEM-номер");

   public final LocalizedText version = new LocalizedText("Version", "Версия");

   public final LocalizedText softwareVersion = new LocalizedText("Software version", "Версия ПО");

   public final LocalizedText updateDate = new LocalizedText("Update date", "Дата обновления");

   public final LocalizedText testerSerialNumber = new LocalizedText("Tester serial number", "Серийный номер адаптера");

   public final LocalizedText unknownId = new LocalizedText("Unknown ID", "Неизвестный ID");

   public final LocalizedText unknownVersion = new LocalizedText("Unknown version", "Неизвестная версия");

   public final LocalizedText moduleInfo = new LocalizedText("Module info", "Использование модуля управления");

   public final LocalizedText supplier = new LocalizedText("Supplier", "Поставщик");

   public final LocalizedText supplierCode = new LocalizedText("Supplier code", "Код поставщика");

   public final LocalizedText diagnosticCode = new LocalizedText("Diagnostic code", "Код диагностики");

   public final LocalizedText serialNumber = new LocalizedText("Serial number", "Серийный номер");

   public final LocalizedText supplierSoftwareVersion = new LocalizedText("Supplier software version", "Версия ПО поставщика");

   static {
      // The instance is created only for the side effect of the constructor, which publishes it in
      // INSTANCE.
      new DeviceInfoFields();
   }

   public DeviceInfoFields() {
      // Every construction overwrites INSTANCE, so a later `new DeviceInfoFields()` replaces the
      // instance the static initializer made.
      INSTANCE = this;
   }

   // Creates a LocalizedText for the performance tracking key.
   public static LocalizedText createPerformanceTracking(String key) {
      // Both languages receive identical text, so a key "X" yields "Performance tracking (X)"
      // whatever language is selected.
      return new LocalizedText(StringJoin3.join(16, "Performance tracking (", key, ")"),
            StringJoin3.join(16, "Performance tracking (", key, ")"));
   }

   // Creates a LocalizedText for an info block (hex value included in label).
   public static LocalizedText createInfo(byte value) {
      // The byte is turned into text by HexCodec3 before it is put in the label, giving "Info "
      // followed by that text in both languages.
      String value2 = HexCodec3.INSTANCE.toHex(value);
      return new LocalizedText(StringJoin2.join(16, "Info ", value2), StringJoin2.join(16, "Info ", value2));
   }
}
