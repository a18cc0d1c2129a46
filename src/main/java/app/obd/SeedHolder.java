/*
 * Holds one shared ProtocolEntry built from category 31 and the DeviceCategory that
 * DeviceTypeLookup returns for that same category. The static block creates this instance when the
 * class loads.
 */
package app.obd;

import java.io.Serializable;

public final class SeedHolder implements Serializable {
   public static SeedHolder instance;
   public final ProtocolEntry seed;

   static {
      new SeedHolder();
   }

   public SeedHolder() {
      // Every construction registers itself as instance, so a later construction replaces the
      // shared one.
      instance = this;
      byte category = 31;
      DeviceTypeLookup lookup = DeviceTypeLookup.INSTANCE;
      lookup.getClass();
      TripleRecord type = DeviceTypeLookup.forCategory((byte)31);
      ProtocolEntry entry = new ProtocolEntry(category, type);
      this.seed = entry;
   }
}
