/*
 * Sorts a module address byte into one of twenty fixed ranges, each giving an English name, a
 * Russian name and a category object. The tests run in ascending order of upper bound, so each one
 * needs only an upper limit.
 */
package pc;

import java.io.Serializable;

/** Maps a module address byte to its device category and display names. */
public final class DeviceClassifier implements Serializable
{
    /**
     * Example: address 0x30 is 48; it fails the test at 47 and passes the test at 55, so it is a
     * Steering device.
     */
    public static tx6 classify(byte address) {
        // The 0xFF mask reads the byte as unsigned 0 to 255. A byte of -1 becomes 255, skips every
        // range and lands on Unknown device instead of the first range.
        final int c = address & 0xFF;
        if (c <= 15)  return new tx6("Powertrain device", "Силовая установка", paw.jcu);
        if (c <= 23)  return new tx6("Engine device", "Двигатель", ljk.jcu);
        if (c <= 31)  return new tx6("Transmission device", "Трансмиссия", f8w.jcu);
        // The chassis, brake, steering and suspension ranges, 32 to 63, share acz.jcu, so only
        // their names tell them apart.
        if (c <= 39)  return new tx6("Chassis device", "Шасси", acz.jcu);
        if (c <= 47)  return new tx6("Brake device", "Тормозная система", acz.jcu);
        if (c <= 55)  return new tx6("Steering device", "Рулевое управление", acz.jcu);
        if (c <= 63)  return new tx6("Suspension device", "Подвеска", acz.jcu);
        if (c <= 87)  return new tx6("Body device", "Кузовная электроника", h5s.jcu);
        if (c <= 95)  return new tx6("Restraints device", "Пассивная безопасность", h5s.jcu);
        if (c <= 111) return new tx6("Information/Display device", "Информационная система", h5s.jcu);
        if (c <= 127) return new tx6("Lightning device", "Освещение", h5s.jcu);
        if (c <= 143) return new tx6("Entertainment/Audio device", "Аудио/развлекательная система", h5s.jcu);
        if (c <= 151) return new tx6("Personal Communication device", "Персональная коммуникация", h5s.jcu);
        if (c <= 159) return new tx6("Climate Control device", "Управление климатом", h5s.jcu);
        if (c <= 191) return new tx6("Convenience (Door/Seats/Windows/etc) device", "Окна/двери/сиденья и т.п.", h5s.jcu);
        if (c <= 199) return new tx6("Security device", "Система безопасности", h5s.jcu);
        // For 200 to 207 and 208 to 239, the English label is repeated in both name slots.
        if (c <= 207) return new tx6("-Future Expansion-", "-Future Expansion-", qpx.jcu);
        if (c <= 239) return new tx6("-Manufacturer Specific-", "-Manufacturer Specific-", qpx.jcu);
        if (c <= 253) return new tx6("Diagnostic tool", "Диагностическое устройство", d4a.jcu);
        // Only 254 and 255 reach this case.
        return new tx6("Unknown device", "Неизвестное устройство", qpx.jcu);
    }

    public DeviceClassifier()
    {
        super();
        INSTANCE = this;
    }

    public static DeviceClassifier INSTANCE;
    static {
        new DeviceClassifier();
    }
}
