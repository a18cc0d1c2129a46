/*
 * Describes one sensor reading as an index, an int array and a tag, and pulls it out of KeyedBytes
 * input through a BytePositionFilter built once in the constructor. compute passes the input to
 * that filter together with a BitMaskMapper over this record, and extractor exposes the same
 * filter. The product methods, hashCode, equals and toString all treat the three constructor
 * arguments as the record's components.
 */
package app.obd;

import java.io.Serializable;

public final class SensorRecord extends AbstractQuery implements ProductLike, Serializable
{

    public final int index;
    public final int[] values;
    public final Enumeration tag;
    public final BytePositionFilter cache;

    public SensorRecord(int index, int[] values, Enumeration tag)
    {
        super(CommonLabels.INSTANCE.EMPTY);
        this.index = index;
        this.values = values;
        this.tag = tag;
        CoreConfig.instance.getClass();
        // The filter is built once, from index and values as given, so compute and extractor share
        // the same filter for the record's whole lifetime.
        cache = new BytePositionFilter(index, CoreConfig.ofInts(values));
    }

    @Override
    public final Option compute(KeyedBytes input)
    {
        return cache.extract(input, new BitMaskMapper(this));
    }

    @Override
    public final HexDumper emptyResult()
    {
        return cache;
    }

    @Override
    public final String productPrefix() {
        return SensorRecord.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 3;
    }

    @Override
    public final Object productElement(int position) {
        switch (position) {
            case 0:  return this.index;
            case 1:  return this.values;
            case 2:  return this.tag;
            // Positions outside 0 to 2 throw, with the position as the message.
            default: throw new IndexOutOfBoundsException(Integer.valueOf(position).toString());
        }
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // Starts from a fixed seed. Each component is mixed in productElement order, and the final
        // avalanche step is given the arity 3.
        int hash = -889275714;
        hash = HashUtil.mixBlock(hash, this.index);
        hash = HashUtil.mixBlock(hash, HashUtil.hashObject(this.values));
        hash = HashUtil.mixBlock(hash, HashUtil.hashObject(this.tag));
        return HashUtil.avalanche(hash, 3);
    }

    @Override
    public final String toString() {
        BigIntFactory.INSTANCE.getClass();
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SensorRecord) {
                SensorRecord record = (SensorRecord) other;
                // The values arrays are compared by reference, so two records with equal contents
                // in different arrays are not equal. A null tag equals only another null tag.
                if (this.index == record.index && this.values == record.values) {
                    Enumeration ownTag = this.tag;
                    Enumeration otherTag = record.tag;
                    if (ownTag == null ? otherTag == null : ownTag.equals(otherTag)) {
                        return true;
                    }
                }
            }
            return false;
        }

        // The same object is equal to itself without comparing any fields.
        return true;
    }
}
