/*
 * The ECU types a catalog part number may be filed under. This version holds no table of ECU
 * types per part number, so a part number may be filed under any module group that PartCatalog
 * names; IdRegistry's assertion then rejects a group name that is none of them.
 */
package app.obd;

import java.util.List;

public final class EcuRegistry {
    public static final EcuRegistry instance = new EcuRegistry();

    public final List<ModuleType> groups = List.of(new ModuleType("BCM"), new ModuleType("HVAC"), new ModuleType("PS"),
            new ModuleType("Engine"), new ModuleType("AT"), new ModuleType("ABS"), new ModuleType("Airbag"));

    public Seq2 ecus(Option partNumber) {
        return groups::contains;
    }
}
