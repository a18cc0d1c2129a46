/*
 * Maps a one-byte device category code to an English/Russian device-type label paired with the
 * group object it belongs to. The byte is read as unsigned and tested against ascending upper
 * bounds, so each range of codes falls into exactly one branch. Low codes go to powertrain, engine
 * and transmission, then chassis, brake, steering and suspension, then the body-related kinds. Two
 * reserved ranges follow, and diagnostic tools sit near the top.
 */
package app.obd;

import java.io.Serializable;

public final class DeviceTypeLookup implements Serializable {
   public static DeviceTypeLookup INSTANCE;

   static {
      new DeviceTypeLookup();
   }

   public DeviceTypeLookup() {
      INSTANCE = this;
   }

   public static TripleRecord forCategory(byte category) {
      // Masking with 0xff turns the signed byte into 0..255; for example byte -2 becomes 254,
      // which passes every bound up to 253 and lands on the unknown device.
      int code = category & 0xff;
      // Bounds are checked in ascending order, so each branch covers the codes above the previous
      // bound up to its own; e.g. code 20 fails code <= 15 and matches code <= 23 as an engine
      // device.
      if (code <= 15) {
         return new TripleRecord("Powertrain device", "Силовая установка", PowertrainGroup.instance);
      } else if (code <= 23) {
         return new TripleRecord("Engine device", "Двигатель", EngineType.instance);
      } else if (code <= 31) {
         return new TripleRecord("Transmission device", "Трансмиссия", TransmissionItem.INSTANCE);
      } else if (code <= 39) {
         return new TripleRecord("Chassis device", "Шасси", ChassisCategory.instance);
      } else if (code <= 47) {
         return new TripleRecord("Brake device", "Тормозная система", ChassisCategory.instance);
      } else if (code <= 55) {
         return new TripleRecord("Steering device", "Рулевое управление", ChassisCategory.instance);
      } else if (code <= 63) {
         return new TripleRecord("Suspension device", "Подвеска", ChassisCategory.instance);
      } else if (code <= 87) {
         // Body, restraints, information, lighting, audio, communication, climate, convenience and
         // security all map to BodyType.instance.
         return new TripleRecord("Body device", "Кузовная электроника", BodyType.instance);
      } else if (code <= 95) {
         return new TripleRecord("Restraints device", "Пассивная безопасность", BodyType.instance);
      } else if (code <= 111) {
         return new TripleRecord("Information/Display device", "Информационная система", BodyType.instance);
      } else if (code <= 127) {
         return new TripleRecord("Lightning device", "Освещение", BodyType.instance);
      } else if (code <= 143) {
         return new TripleRecord("Entertainment/Audio device", "Аудио/развлекательная система", BodyType.instance);
      } else if (code <= 151) {
         return new TripleRecord(
            "Personal Communication device", "Персональная коммуникация", BodyType.instance
         );
      } else if (code <= 159) {
         return new TripleRecord("Climate Control device", "Управление климатом", BodyType.instance);
      } else if (code <= 191) {
         return new TripleRecord(
            "Convenience (Door/Seats/Windows/etc) device", "Окна/двери/сиденья и т.п.", BodyType.instance
         );
      } else if (code <= 199) {
         return new TripleRecord("Security device", "Система безопасности", BodyType.instance);
      } else if (code <= 207) {
         // Codes 200–207 and 208–239 map to UnknownGroup.instance with the same untranslated text
         // in both languages.
         return new TripleRecord("-Future Expansion-", "-Future Expansion-", UnknownGroup.instance);
      } else if (code <= 239) {
         return new TripleRecord(
            "-Manufacturer Specific-", "-Manufacturer Specific-", UnknownGroup.instance
         );
      } else {
         // Codes 240 to 253 are diagnostic tools; only 254 and 255 reach the unknown device.
         return code <= 253
            ? new TripleRecord("Diagnostic tool", "Диагностическое устройство", TesterDevice.INSTANCE)
            : new TripleRecord("Unknown device", "Неизвестное устройство", UnknownGroup.instance);
      }
   }
}
