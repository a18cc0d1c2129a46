/*
 * Turns a Triple2 into a two-character string, one character each for its first and second
 * elements, both starting from the character held in its third element. Each element is read
 * through readEmpty against the shared KeyedBytes reader. An empty reading gives '-', a true
 * reading gives the upper-case letter, and a false reading keeps the letter as given.
 */
package app.obd;

import java.io.Serializable;

public final class CharPairFormatter extends AbstractFunction implements Serializable {
    public final KeyedBytes reader;

    @Override
    public final Object apply(Object v) {
        Triple2 pair;
        // A null input throws LookupException instead of producing text.
        if ((pair = (Triple2) v) != null) {
            StringBuilder sb = StringBuilders.create("", 16);
            AbstractEmptyMapper left = (AbstractEmptyMapper) pair.first;
            char letter = NumberUtils.toChar(pair.third);
            Character replacement;
            Option flag = left.readEmpty(this.reader);
            if (!(flag.isEmpty())) {
                if (NumberUtils.toBoolean(flag.get())) {
                    // For example, a third element of 'a' gives "A-" when the first reading is
                    // true and the second is empty, and "aA" when they are false and true.
                    letter = Character.toUpperCase(letter);
                }
                replacement = letter;
            } else {
                replacement = '-';
            }
            sb.append(Character.valueOf(NumberUtils.toChar(replacement)).toString());
            AbstractEmptyMapper right = (AbstractEmptyMapper) pair.second;
            char letter2 = NumberUtils.toChar(pair.third);
            Character replacement2;
            Option flag2 = right.readEmpty(this.reader);
            if (!(flag2.isEmpty())) {
                if (NumberUtils.toBoolean(flag2.get())) {
                    letter2 = Character.toUpperCase(letter2);
                }
                replacement2 = letter2;
            } else {
                replacement2 = '-';
            }
            sb.append(String.valueOf(Character.valueOf(NumberUtils.toChar(replacement2))));
            return sb.toString();
        } else {
            throw new LookupException((Object) pair);
        }
    }

    public CharPairFormatter(TextStreamOperator registry, KeyedBytes reader) {
        super();
        this.reader = reader;
    }
}
