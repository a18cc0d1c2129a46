/*
 * Represents one trouble-code reading tied to a source component, an Enumeration2 unit and a code
 * name. The constructor resolves the code's title and description once, from
 * DtcRegistry.instance.entries. The DtcInfo overrides read from that resolved pair or from the
 * unit: the suffix is the unit label, the status is its level and the pending flag is its enabled
 * field. Equality and the product view use source, unit and name only, since label follows from
 * name.
 */
package app.obd;

import java.io.Serializable;

public final class NamedUnitReading extends DtcInfo implements ProductLike, Serializable {
    public final ShyFactory source;
    public final Enumeration2 unit;
    public final String name;
    /**
     * Title in first, description in second; the constructor resolves it and it never changes
     * afterwards.
     */
    public final NamedPair label;

    @Override
    public String toString() {
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public int hashCode() {
        return BigIntFactory.hashTerm(this);
    }

    /**
     * Three entries in a fixed order: the unit label, the code name used for both languages, then
     * the title.
     */
    @Override
    public LocalizedText[] getDetailNames() {
        final LocalizedText[] array = new LocalizedText[3];
        array[0] = this.unit.label;
        array[1] = new LocalizedText(this.name, this.name);
        array[2] = this.label.first;
        return array;
    }

    @Override
    public LocalizedText getSuffix() {
        return this.unit.label;
    }

    @Override
    public int getStatus() {
        return this.unit.level;
    }

    @Override
    public boolean isPending() {
        return this.unit.enabled;
    }

    @Override
    public LocalizedText getDescription() {
        return this.label.second;
    }

    @Override
    public LocalizedText getTitle() {
        return this.label.first;
    }

    @Override
    public String getCode() {
        return this.name;
    }

    @Override
    public Owner getComponent() {
        return this.source;
    }

    public NamedUnitReading(final ShyFactory source, final Enumeration2 unit, final String name) {
        this.source = source;
        this.unit = unit;
        this.name = name;
        // The registry answers with an Option: a Description carries a registered NamedPair, and
        // NoneValue means the code is not registered.
        final Option entry = DtcRegistry.instance.entries.get(name);
        final Object found;
        if (entry instanceof Description) {
            found = ((Description) entry).value;
        } else if (NoneValue.instance.equals(entry)) {
            // Unregistered codes fall back to a generated title used for both texts.
            final Pair2 names = DtcDecoder.decode(name);
            final String firstName = (String) names.first;
            final String secondName = (String) names.second;
            final LocalizedText text = new LocalizedText(firstName, secondName);
            found = new NamedPair(name, text, text);
        } else {
            // Any other Option subtype is rejected here, so construction fails instead of leaving
            // label unset.
            throw new LookupException(entry);
        }
        // The cast throws ClassCastException if a registered Description holds something other
        // than a NamedPair.
        this.label = (NamedPair) found;
    }

    @Override
    public String productPrefix() {
        return NamedUnitReading.class.getSimpleName();
    }

    /**
     * label is left out of the three elements because it is derived from name.
     */
    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0:
                return this.source;
            case 1:
                return this.unit;
            case 2:
                return this.name;
            default:
                throw new IndexOutOfBoundsException(String.valueOf(n));
        }
    }

    @Override
    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof NamedUnitReading) {
                final NamedUnitReading other = (NamedUnitReading) obj;
                // unit and name are compared null-safely, while source is compared by calling its
                // own equals, so this.source must be non-null.
                return this.source.equals(other.source) &&
                        (this.unit != null ?
                                this.unit.equals(other.unit) :
                                other.unit == null) &&
                        (this.name != null ?
                                this.name.equals(other.name) :
                                other.name == null);
            }
            return false;
        }
        return true;
    }
}
