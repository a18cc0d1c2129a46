/*
 * Singleton table of oil-change readings: a voltage, the request light, a set of service
 * conditions, and the distance and period since the light was reset. The constructor appends each
 * entry to jcu_2 in that order. Each entry pairs a label, a d1h description and a unit object
 * whose first argument is 0, 25, 30, 35 or 37. The static block forces construction at class load,
 * and the constructor itself assigns INSTANCE.
 */
package pc;

public final class OilChangeTable extends h2j {
   public static OilChangeTable INSTANCE;

   static {
      new OilChangeTable();
   }

   public OilChangeTable() {
      super(1);
      INSTANCE = this;
      c5m voltage = iji.g2i;
      // This uses the same constructor form as VoltageTable's voltage entry, but with first
      // argument 0 instead of 9.
      xuh voltageUnit = new xuh(0, jme.ydd(elp.ydd, "V", "\u0412"), 0.0784313725490196, 0.0);
      this.jcu_2.nc2(new i57(voltage.c8i, new d1h(voltage.jcu), voltageUnit, false));
      kgg lightUnit = new kgg(25, 3, f1o.oj4.rxu);
      da0 labels = da0.e6d;
      this.jcu_2.nc2(new i57(z7k.ydd(labels, "Oil change request light", "Oil change request light"),
            new d1h(new x11("Oil change request light", "Oil change request light")), lightUnit, false));
      // The conditions unit receives the int array {3, 2} and a map that links keys 0 to 3 to
      // their labels.
      int[] conditionBits = new int[2];
      conditionBits[0] = 3;
      conditionBits[1] = 2;
      // The map is built by the tuf.g2i factory from the four ak1 pairs, which tuf.ydd collects
      // into a sequence.
      f2w mapFactory = tuf.g2i.ydd;
      ak1 normal = new ak1(Integer.valueOf(0), z7k.ydd(labels, "Normal", "Normal"));
      ak1 severe = new ak1(Integer.valueOf(1), new x11("Severe", "Severe"));
      ak1 optional = new ak1(Integer.valueOf(2), new x11("Optional", "Optional"));
      // Key 3 reuses a shared label from da0.e6d instead of a literal x11.
      ak1 lastCondition = new ak1(Integer.valueOf(3), labels.jcu);
      n0f conditionsUnit = new n0f(30, conditionBits,
            (mal)mapFactory.ydd(tuf.ydd(new ak1[]{normal, severe, optional, lastCondition})));
      this.jcu_2.nc2(new i57(new x11("Oil change conditions", "Oil change conditions"),
            new d1h(new x11("Oil change conditions", "Oil change conditions")), conditionsUnit, false));
      // The distance and period units share the trailing numbers 1.0 and 0.0 and differ only in
      // first argument and unit text.
      f3f distanceUnit = new f3f(35, new x11("km", "\u043a\u043c"), 1.0, 0.0);
      this.jcu_2.nc2(new i57(new x11("Distance from oil change request light reset",
            "Distance from oil change request light reset"),
            new d1h(new x11("Distance from oil change request light reset",
            "Distance from oil change request light reset")), distanceUnit, false));
      f3f periodUnit = new f3f(37, new x11("days", "\u0434\u043d."), 1.0, 0.0);
      this.jcu_2.nc2(new i57(new x11("Period from oil change request light reset",
            "Period from oil change request light reset"),
            new d1h(new x11("Period from oil change request light reset",
            "Period from oil change request light reset")), periodUnit, false));
   }
}
