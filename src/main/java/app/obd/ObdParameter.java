/*
 * Represents one fault code reported by a unit, identified by its owning component, a numeric
 * address, the code string and a status sub-index. The constructor looks the code up in ErrorTable
 * for its texts, falls back to DtcDecoder for codes not in the table, and builds a ParameterState
 * from the sub-index. Equality, hashing and the product accessors all use exactly the four
 * constructor arguments. The key pairs the code with the sub-index.
 */
package app.obd;

import java.io.Serializable;

public final class ObdParameter extends DtcInfo implements ProductLike, Serializable {
    public final Owner kind;
    public final int address;
    public final String name;
    public final int subIndex;
    public final Pair2 key;
    public final TextPair entry;
    public final ParameterState state;

    public final Owner getComponent() {
        return this.kind;
    }

    public final String getCode() {
        return this.name;
    }

    public final LocalizedText getTitle() {
        return this.entry.label;
    }

    /**
     * Returns the same label as getTitle.
     */
    public final LocalizedText getDescription() {
        return this.entry.label;
    }

    public final int getStatus() {
        return this.subIndex;
    }

    public final LocalizedText getSuffix() {
        return this.state.address.label;
    }

    /**
     * Builds one line: the type label, ": ", the address as four uppercase hex digits, "/", and
     * the low byte of subIndex through HexCodec3. For example, address 418 gives "01A2", and
     * subIndex 300 is masked to 44 before conversion.
     */
    public final LocalizedText[] getDetails() {
        return new LocalizedText[]{Labels.instance.type.append(": ").append(TextUtils.format(new TextSequence("%04X"), CoreConfig.toPayload(new Object[]{Integer.valueOf(this.address)}))).append("/").append(HexCodec3.instance.toHex((byte) (this.subIndex & 255)))};
    }

    public final LocalizedText[] getDetailNames() {
        return new LocalizedText[]{this.state.address.label, new LocalizedText(this.name, this.name), this.entry.label};
    }

    public final String productPrefix() {
        return ObdParameter.class.getSimpleName();
    }

    /**
     * Must match the four cases handled by productElement.
     */
    public final int productArity() {
        return 4;
    }

    public final Object productElement(int n) {
        switch (n) {
            case 0:
                return this.kind;
            case 1:
                return Integer.valueOf(this.address);
            case 2:
                return this.name;
            case 3:
                return Integer.valueOf(this.subIndex);
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
        }
    }

    /**
     * Mixes kind, address, name and subIndex in that order from a fixed seed, then finalises with
     * the field count 4. This covers the same fields equals compares, so equal objects hash alike.
     */
    public final int hashCode() {
        return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, HashUtil.hashObject(this.kind)), this.address), HashUtil.hashObject(this.name)), this.subIndex), 4);
    }

    public final String toString() {
        BigIntFactory.INSTANCE.getClass();
        return BigIntFactory.formatTerm(this);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ObdParameter) {
                ObdParameter other = (ObdParameter) obj;
                // kind must be non-null here because its equals is called directly. Only name is
                // compared null-safely.
                if (this.kind.equals(other.kind) && this.address == other.address) {
                    String ownName = this.name;
                    String otherName = other.name;
                    if (ownName == null ? otherName == null : ownName.equals(otherName)) {
                        if (this.subIndex == other.subIndex) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final Pair2 getKey() {
        return this.key;
    }

    public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    public ObdParameter(Owner timedLabel, int address, String name, int subIndex) {
        super();
        this.kind = timedLabel;
        this.address = address;
        this.name = name;
        this.subIndex = subIndex;
        // The key holds the code and the boxed sub-index, with the same order used by getKey.
        this.key = new Pair2(name, Integer.valueOf(subIndex));
        // A known code takes its texts from the error table. The only other accepted result is
        // NoneValue, and anything else throws LookupException.
        Option found = ErrorTable.instance.entries.get(name);
        Object resolved;
        if (found instanceof Description) {
            resolved = ((Description) found).value;
        } else {
            if (!NoneValue.instance.equals(found)) {
                throw new LookupException(found);
            }
            // Unknown code: build an entry from the text of its code family
            Pair2 names = DtcDecoder.decode(name);
            // The label pair for an unknown code comes from DtcDecoder.
            resolved = new TextPair(name, new LocalizedText((String) names.first, (String) names.second));
        }
        // A value found in the table must be a TextPair, or this cast throws ClassCastException.
        this.entry = (TextPair) resolved;
        this.state = new ParameterState(subIndex);
    }
}
