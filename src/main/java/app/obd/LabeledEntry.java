/*
 * Pairs an entry source with an optional label and derives a trimmed copy of the label at
 * construction. The product elements are source and label, and equals compares just those two, so
 * trimmedLabel and originalLabel take no part in equality. displayName falls back to the source's
 * name when the label is empty, and describe prints the source name, the label or nothing, and a
 * fixed suffix.
 */
package app.obd;

import java.io.Serializable;

public final class LabeledEntry extends AbstractLabeledEntry implements ProductLike, Serializable {
    public final EntrySource source;
    public final Option label;
    public final Option trimmedLabel;
    public final Option originalLabel;

    public LabeledEntry(EntrySource source, Option label) {
        this.source = source;
        this.label = label;
        super();
        Option trimmed;
        // A label of two characters or fewer is kept whole; an empty label yields NoneValue for
        // the trimmed label.
        if (!label.isEmpty()) {
            String s;
            // drops the last two characters of a label longer than two characters
            if ((s = (String) label.get()).length() > 2) {
                ArrayWrappers wrappers = ArrayWrappers.instance;
                int start = 0;
                TextOps textOps;
                (textOps = TextOps.instance).getClass();
                int length = s.length();
                NumberOps.instance.getClass();
                int end;
                // Math.max(2, 0) is always 2, so end is the length minus two; for example "ABCDE"
                // gives end 3 and the trimmed label "ABC".
                int count = end = length - Math.max(2, 0);
                textOps.getClass();
                if (count > 0 && s.length() > 0) {
                    if (end > s.length()) {
                        end = s.length();
                    }
                    s = s.substring(start, end);
                } else {
                    s = "";
                }
            }
            trimmed = new Description(s);
        } else {
            trimmed = NoneValue.instance;
        }
        trimmedLabel = trimmed;
        // originalLabel holds the same Option as label, and rawLabel returns it untrimmed.
        this.originalLabel = label;
    }

    @Override
    public final Option rawLabel() {
        return originalLabel;
    }

    @Override
    public final String displayName() {
        Option label;
        return (String) (!(label = this.label).isEmpty() ? label.get() : source.name());
    }

    @Override
    public final String describe() {
        StringBuilder builder = StringBuilders.create("", 16);
        builder.append(source.name());
        builder.append(" : ");
        Option label;
        // An empty label leaves nothing between the separators; for example a source named X gives
        // "X :  (J)".
        builder.append(String.valueOf(!(label = this.label).isEmpty() ? label.get() : ""));
        builder.append(" (J)");
        return builder.toString();
    }

    @Override
    public final String productPrefix() {
        return LabeledEntry.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 2;
    }

    @Override
    public final Object productElement(int n) {
        // Index 0 is source and 1 is label; any other index, negatives included, throws
        // IndexOutOfBoundsException carrying the index as its message.
        if (n != 0) {
            if (n == 1) {
                return label;
            }
            throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
        }
        return source;
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.instance.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        BigIntFactory.instance.getClass();
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public final String toString() {
        BigIntFactory.instance.getClass();
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LabeledEntry) {
                LabeledEntry other = (LabeledEntry) obj;
                if (source.equals(other.source)) {
                    Option label = this.label;
                    Option otherLabel = other.label;
                    // Label Options are compared with equals, so entries with equal sources and
                    // equal labels match even though each holds its own trimmed Option.
                    if (label == null ? otherLabel == null : label.equals(otherLabel)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final SourceBase source() {
        return source;
    }
}
