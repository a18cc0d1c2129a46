/*
 * Reads a nested table from a binary reader. The input is a count of named groups, each holding a
 * count of short-keyed rows whose entries are built by BaudCommandFunction. The result is a map
 * from group name to a map of short key to rows, wrapped in a Connector.
 */
package app.obd;

import java.io.Serializable;

public final class ParseTableFunction extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object value) {
        BufferedInput reader = (BufferedInput) value;
        ChainedHashMap result = new ChainedHashMap();
        // The read order is the outer count, then for each group a UTF-8 name and an inner count,
        // then for each key a short followed by a row count.
        int outerCount = reader.readInt();
        int outerIndex = 0;
        InclusiveRange outer = RangeBuilder.create(BitIndexHolder.instance, 0, outerCount, 1);
        ParamRangeCollector ctx = new ParamRangeCollector(reader, result);

        // An empty range skips reading entirely. Otherwise the loop stops when the index equals
        // the range's last value, not by testing a bound.
        if (!outer.empty) {
            while (true) {
                String name = reader.readUtf8String();
                ChainedHashMap lookup = new ChainedHashMap();
                int lookupLength = reader.readInt();
                int lookupIndex = 0;
                InclusiveRange lookupRange = RangeBuilder.create(BitIndexHolder.instance, 0, lookupLength, 1);
                // lookupCtx links the row mapper to the outer context, which holds the reader and
                // result, and to this group's map.
                IndexedWriter2 lookupCtx = new IndexedWriter2(ctx, lookup);

                if (!lookupRange.empty) {
                    while (true) {
                        short key = reader.readShort();
                        int count = reader.readInt();
                        IndexRange rows = RangeBuilder.create(BitIndexHolder.instance, 0, count, 1);
                        BaudCommandFunction rowMapper = new BaudCommandFunction(lookupCtx);

                        // Rows come from mapping the row index range through BaudCommandFunction,
                        // which works through the context chain built above.
                        Displayable entry = (Displayable) rows.map(rowMapper, DefaultProvider.instance.collectionFactory);
                        lookup.put(Short.valueOf(key), entry);
                        if (lookupIndex == lookupRange.last) {
                            break;
                        }
                        lookupIndex++;
                    }
                }

                // A group with zero keys is left out of the result, but its bytes have still been
                // consumed.
                if (!lookup.isEmpty()) {
                    result.put(name, lookup);
                }
                if (outerIndex == outer.last) {
                    break;
                }
                outerIndex++;
            }
        }

        return new Connector(result);
    }
}
