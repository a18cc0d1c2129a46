/*
 * Decodes one status byte, at the position given by code, into a two-variant description text
 * built from its bit fields. compute yields nothing when that position lies beyond the data or is
 * not marked valid in the source, and an empty text for a zero byte. Otherwise it joins the level,
 * the on/off state, the completion state and the condition labels with slashes. Equality and
 * hashing use only code, since cursor is derived from it.
 */
package app.obd;

import java.io.Serializable;

public final class ReadinessStatusCode extends AbstractQuery implements ProductLike, Serializable {

    public final int code;
    public final IndexMatcher cursor;

    @Override
    public final Option compute(KeyedBytes keyedBytes) {
        IndexMatcher matcher = this.cursor;
        byte[] bytes = keyedBytes.bytes;
        int index = matcher.index;
        // Both the length check and the validBytes bit must pass; a short or unreported byte
        // yields NoneValue rather than a zero reading.
        if (index < bytes.length && BitMasks.isBitSet(index, keyedBytes.source.validBytes)) {
            LocalizedText description;
            int first = NumberUtils.toInt(Integer.valueOf(bytes[matcher.index] & 255));
            if (first == 0) {
                description = CommonLabels.INSTANCE.EMPTY;
            } else {
                // Bits 5 and 6 select one of four entries, a set bit 7 means On, and a clear bit 4
                // means Complete.
                NamedOption level = ProtocolList.INSTANCE.items[(first >> 5) & 3];
                boolean enabled = (first & 128) != 0;
                boolean complete = (first & 16) == 0;
                Marker4.INSTANCE.getClass();
                ObjectArrayBuffer descriptions = new ObjectArrayBuffer(16);
                // Each of the low four bits adds one condition label, and with none set a dash
                // placeholder is used. For example, 163 selects entry 1, is On and Complete, and
                // adds the bit 0 and bit 1 labels.
                if ((first & 15) == 0) {
                    descriptions.add(DashSingleton.INSTANCE);
                } else {
                    HighLevelState state = HighLevelState.INSTANCE;
                    if ((first & 1) == 1) {
                        descriptions.add(state);
                    }
                    LowLevel level2 = LowLevel.INSTANCE;
                    if ((first & 2) == 2) {
                        descriptions.add(level2);
                    }
                    ExtraState state2 = ExtraState.INSTANCE;
                    if ((first & 4) == 4) {
                        descriptions.add(state2);
                    }
                    InvalidSignal signal = InvalidSignal.INSTANCE;
                    if ((first & 8) == 8) {
                        descriptions.add(signal);
                    }
                }

                if (descriptions.isEmpty()) {
                    descriptions.add(FallbackState.INSTANCE);
                }

                LabelFunction labelFunction = new LabelFunction();
                PidStreamProvider pidStreamProvider = PidStreamProvider.INSTANCE;
                // The labels and their type codes are each folded into a view and joined with a
                // comma, forming the two variants of the trailing header text.
                String values = ((CollectionView) Lists.foldWithFunction(descriptions, labelFunction, pidStreamProvider.store)).unitLabel(",");
                String codes = ((CollectionView) Lists.foldWithFunction(descriptions, new ExtractTypeFunction(), pidStreamProvider.store)).unitLabel(",");
                LocalizedText header = new LocalizedText(values, codes);
                LocalizedText text = level.name.suffixed("/");
                LocalizedText onOff;
                if (enabled) {
                    onOff = new LocalizedText("On", "Вкл");
                } else {
                    onOff = new LocalizedText("Off", "Выкл");
                }
                LocalizedText status = text.concat(onOff).suffixed("/");
                LocalizedText completion = complete ? new LocalizedText("Complete", "Выполнен") : new LocalizedText("Not complete", "Не выполнен");
                // The result reads level/on-or-off/completion/labels.
                description = status.concat(completion).suffixed("/").concat(header);
            }
            return new Description(description);
        }
        return NoneValue.INSTANCE;
    }

    @Override
    public final String productPrefix() {
        return ReadinessStatusCode.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int index) {
        if (index == 0) {
            // The only product element is code; cursor is left out because it is rebuilt from
            // code.
            return this.code;
        }
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.code), 1);
    }

    @Override
    public final String toString() {
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReadinessStatusCode) {
                ReadinessStatusCode that = (ReadinessStatusCode) other;
                if (this.code == that.code) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final HexDumper emptyResult() {
        return this.cursor;
    }

    public ReadinessStatusCode(int code) {
        super(CommonLabels.INSTANCE.EMPTY);
        this.code = code;
        // cursor is built from code, so two instances with the same code read the same byte
        // position.
        this.cursor = new IndexMatcher(this.code);
    }
}
