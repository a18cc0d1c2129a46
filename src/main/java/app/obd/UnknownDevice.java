/*
 * Singleton whose name is "???" in both languages. createParameter builds an AnswerRecord for a
 * given service id from that name, NoneValue, and an OffsetScaling with CommonLabels.EMPTY, 1 and
 * 0.
 */
package app.obd;

import java.io.Serializable;

public final class UnknownDevice implements Serializable {
   public final LocalizedText name;
   public static UnknownDevice INSTANCE;

   public final AnswerRecord createParameter(int serviceId) {
      LocalizedText name = this.name;
      NoneValue none = NoneValue.INSTANCE;
      // This passes true as the last argument, where ParameterRegistry's records pass false.
      return new AnswerRecord(name, none, new OffsetScaling(serviceId, CommonLabels.INSTANCE.EMPTY, 1, 0), true);
   }

   static {
      new UnknownDevice();
   }

   public UnknownDevice() {
      super();
      INSTANCE = this;
      CommonLabels labels = CommonLabels.INSTANCE;
      this.name = new LocalizedText("???", "???");
   }
}
