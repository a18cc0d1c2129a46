/*
 * Maps a raw sensor value to a state label: one nibble is read, chosen by the sensor's flagged
 * setting, and pairs of codes map to shared StateLabels entries, while unlisted codes give a
 * bilingual Unknown text carrying the number.
 */
package app.obd;

import java.io.Serializable;

public final class NibbleUnitMapper extends AbstractFunction implements Serializable {
   public final SequenceSensor config;

   public NibbleUnitMapper(SequenceSensor config) {
      super();
      this.config = config;
   }

   @Override
   public final Object apply(Object value) {
      int v = NumberUtils.toInt(value);
      int nibble;
      // The sensor decides whether the low or the high nibble holds the unit code
      if (this.config.flagged) {
         // The low nibble: for 167 (0xA7) this gives 7, which maps to remeasure.
         nibble = v & 15;
      } else {
         // The high nibble: 167 & 240 is 160, and shifting right by four gives 10, which maps to
         // wake.
         nibble = (v & 240) >> 4;
      }

      switch(nibble) {
         case 0:
         case 1:
            return StateLabels.instance.learn;
         case 2:
         case 3:
            return StateLabels.instance.lowBattery;
         case 4:
         case 5:
            return StateLabels.instance.off;
         case 6:
         case 7:
            return StateLabels.instance.remeasure;
         case 10:
         case 11:
            return StateLabels.instance.wake;
         case 13:
         case 14:
            return StateLabels.instance.normal;
         // Codes 8, 9, 12 and 15 have no case and end here, so 12 gives Unknown 12 and Неизвестный
         // 12.
         default: {
            StringBuilder english = StringBuilders.create("Unknown ", 16);
            english.append(String.valueOf(nibble));
            String text = english.toString();
            StringBuilder russian = StringBuilders.create("Неизвестный ", 16);
            russian.append(String.valueOf(nibble));
            return new LocalizedText(text, russian.toString());
         }
      }
   }
}
