/*
 * Immutable record of a name, an EngineDescriptor value, an index and a DataItem, exposed as a
 * four-element product for iteration, hashing, equality and text. value() hands the descriptor to
 * the KeyedBase side, and toString delegates to BigIntFactory.instance.
 */
package app.obd;

import java.io.Serializable;

/* ============================================================================
 * File: pc/KeyedRecord2.java
 * Purpose: Запись: имя, описание, индекс и данные.
 * ============================================================================ */
public final class KeyedRecord2 extends KeyedBase implements ProductLike, Serializable {

    public final String name;
    public final EngineDescriptor value;
    public final int index;
    public final DataItem meta;

    @Override
    public final EngineDescriptor value() {
        return value;
    }

    @Override
    public final String productPrefix() {
        return KeyedRecord2.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 4;
    }

    @Override
    public final Object productElement(int i) {
        switch (i) {
            case 0:
                // The name is wrapped in a new WorkerInfo on each call rather than returned as a
                // plain String. hashCode wraps it the same way, so both see the same element.
                return new WorkerInfo(name);
            case 1:
                return value;
            case 2:
                return index;
            case 3:
                return meta;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // Starts from the seed -889275714 and mixes the four elements in productElement order (the
        // name wrapper, value, index, meta), then finalizes with arity 4, so reordering the mixes
        // changes every hash.
        return HashUtil.finalizeHash(
                HashUtil.mix(
                        HashUtil.mix(
                                HashUtil.mix(
                                        HashUtil.mix(-889275714, HashUtil.anyHash(new WorkerInfo(name))),
                                        HashUtil.anyHash(value)),
                                index),
                        HashUtil.anyHash(meta)),
                4);
    }

    @Override
    public final String toString() {
        return BigIntFactory.instance.toString(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyedRecord2) {
                KeyedRecord2 that = (KeyedRecord2) other;

                String thisName = name;
                String thatName = that.name;
                // Name and value are compared with equals, and two nulls count as equal. The index
                // must match exactly, and meta is compared with meta.equals.
                if (thisName == null ? thatName == null : thisName.equals(thatName)) {
                    EngineDescriptor thisValue = value;
                    EngineDescriptor thatValue = that.value;
                    if ((thisValue == null ? thatValue == null : thisValue.equals(thatValue))
                            && index == that.index
                            && meta.equals(that.meta)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * No argument is checked, so the fields hold exactly what the caller passes.
     */
    public KeyedRecord2(String name, EngineDescriptor value, int index, DataItem meta) {

        this.name = name;
        this.value = value;
        this.index = index;
        this.meta = meta;
    }
}
