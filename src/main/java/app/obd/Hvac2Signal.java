package app.obd;

public final class Hvac2Signal extends KwpProtocol {
    public static Hvac2Signal INSTANCE;

   static {
      new Hvac2Signal();
   }

   public Hvac2Signal() {
      super(152, "HVAC-2", BodyType.INSTANCE, "Heating, ventilation, air conditioning (2)", "Отопление, вентиляция, кондиционер (2)");
      INSTANCE = this;
   }
}
