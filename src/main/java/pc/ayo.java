/*
 * Decodes a nested structure from a jm8 reader. The reader gives a group count, then for each
 * group a name and an entry count. Each entry is a short key, an item count and the items, read
 * through a ct bound to the entry context. Entries fill a per-group j keyed by the boxed short,
 * groups fill the result keyed by name, and the result is wrapped in m8x.
 */
package pc;

import java.io.Serializable;

public final class ayo extends zfs implements Serializable {
    @Override
    public final Object ydd(Object o) {
        jm8 reader = (jm8) o;
        j result = new j();
        int groupCount = reader.jcu();
        int group = 0;
        w8x groups = wwb.ydd(bmh.ydd, 0, groupCount, 1);
        ad9 groupContext = new ad9(reader, result);
        // The loop is skipped when the range's g2i flag is set; otherwise it stops after the pass
        // where the counter equals the range's e6d.
        if (!groups.g2i) {
            while (true) {
                String name = reader.wbv();
                j entries = new j();
                int entryCount = reader.jcu();
                int entry = 0;
                w8x entryRange = wwb.ydd(bmh.ydd, 0, entryCount, 1);
                rf6 entryContext = new rf6(groupContext, entries);
                if (!entryRange.g2i) {
                    while (true) {
                        // Reads must follow the stream order: key, then item count, then the
                        // items.
                        short key = reader.ydd();
                        int itemCount = reader.jcu();
                        was items = wwb.ydd(bmh.ydd, 0, itemCount, 1);
                        p05 value = (p05) items.jcu(new ct(entryContext), a9b.c8i.jcu);
                        entries.g2i(Short.valueOf(key), value);
                        // Same rule as the outer loop: the pass where entry equals e6d is the
                        // last.
                        if (entry == entryRange.e6d) {
                            break;
                        }
                        entry++;
                    }
                }

                // Groups without entries are left out
                if (!entries.isEmpty()) {
                    result.g2i(name, entries);
                }
                if (group == groups.e6d) {
                    break;
                }
                group++;
            }
        }

        return new m8x(result);
    }
}
