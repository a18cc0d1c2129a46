/*
 * Pairs a telemetry reading with a value looked up in the module cache's map section. The key
 * selector's optional name picks an inner map from the serializer, and the reading's unit code
 * then picks the entry inside that map. A missing name or a missing inner map gives the empty
 * option.
 */
package app.obd;

import java.io.Serializable;

public final class MapLookupFunction extends AbstractFunction implements Serializable {
  public final Owner keySelector;

  public MapLookupFunction(PositionReadAction action, Owner keySelector) {
    super();
    this.keySelector = keySelector;
  }

  @Override
  public final Object apply(Object o) {
    TelemetryReading reading = (TelemetryReading) o;
    Owner keySelector = this.keySelector;
    ModuleCache holder = ModuleCache.instance;
    Described unit = reading.getUnit();
    MapSerializer serializer = holder.cache.getFourth();
    Option result;
    // Both lookups happen while holding the serializer's monitor, so no other code synchronized on
    // the same object can change the maps between reading the outer and the inner one.
    synchronized (serializer) {
      Option key = keySelector.getUnit();
      Option entry;
      if (!key.isEmpty()) {
        String name = (String) key.get();
        entry = serializer.map.get(name);
      } else {
        entry = NoneValue.INSTANCE;
      }

      if (!entry.isEmpty()) {
        // The inner map's get also returns an option, so an unknown unit code likewise ends as
        // empty.
        result = ((ChainedHashMap) entry.get()).get(unit.getCode());
      } else {
        result = NoneValue.INSTANCE;
      }
    }

    // The reading is returned even when nothing was found, then paired with the empty option.
    return new Pair2(reading, result);
  }
}
