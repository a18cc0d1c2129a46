/*
 * Pairs an engine descriptor with two optional names and a reversed flag, and derives display data
 * from them. The constructor precomputes normalized copies of both names. It also builds a
 * combined label from the descriptor's describe() text and the raw first name, or the second name
 * when the first is empty. getCategory, getLabel and getDescription read these fields. Equality
 * and hashing use only the four constructor arguments, which also determine every derived label.
 */
package app.obd;

import java.io.Serializable;

public final class EngineRefPair extends Owner implements ValueEnum, Serializable {
    /**
     * Cast to EngineDescriptor wherever its name or text is read, so any other Marker5 there
     * causes a ClassCastException.
     */
    public final Marker5 target;
    public final Option first;
    public final Option second;
    public final boolean reversed;
    public final Option firstLabel;
    public final Option secondLabel;
    public final Option combinedLabel;

    @Override
    public final AbstractFlag getCategory() {
        // The reversed flag takes precedence: a reversed pair is categorised as skipped whatever
        // its names hold. Otherwise the pair counts as not detected only when both names are
        // empty.
        if (this.reversed) {
            return SkipSourceState.INSTANCE;
        }
        CoreConfig defaultUnitHolder = CoreConfig.instance;
        boolean bothEmpty = this.first.isEmpty() && this.second.isEmpty();
        defaultUnitHolder.getClass();
        return bothEmpty ? NotDetectedState.INSTANCE : FoundSourceStateType.INSTANCE;
    }

    @Override
    public final Option getUnit() {
        return this.combinedLabel;
    }

    @Override
    public final String getLabel() {
        // Falls back from first to second to the descriptor's name; for example, an empty first
        // and a second of "b" give "b".
        if (this.first.isEmpty()) {
            if (this.second.isEmpty()) {
                return ((EngineDescriptor) this.target).getName();
            }
            return (String) this.second.get();
        }
        return (String) this.first.get();
    }

    @Override
    public final String getDescription() {
        // Builds "name : first/second (S)" and prints a missing name as nothing. For example,
        // first "ABC" with no second gives "Engine : ABC/ (S)" for a descriptor named Engine.
        StringBuilder sb2 = StringBuilders.create("", 16);
        sb2.append(((EngineDescriptor) this.target).getName());
        sb2.append(" : ");
        sb2.append(String.valueOf(!this.first.isEmpty() ? this.first.get() : ""));
        sb2.append("/");
        sb2.append(String.valueOf(!this.second.isEmpty() ? this.second.get() : ""));
        sb2.append(" (S)");
        return sb2.toString();
    }

    @Override
    public final String productPrefix() {
        return EngineRefPair.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 4;
    }

    @Override
    public final Object productElement(int i) {
        switch (i) {
            case 0:
                return this.target;
            case 1:
                return this.first;
            case 2:
                return this.second;
            case 3:
                return this.reversed;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    @Override
    public final int hashCode() {
        // Mixes target, first and second from a fixed seed, then the flag as 1231 or 1237 (the
        // values Boolean.hashCode uses), and finishes with the element count 4.
        int hash = HashUtil.mixBlock(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, HashUtil.hashObject(this.target)), HashUtil.hashObject(this.first)), HashUtil.hashObject(this.second));
        int i;
        if (this.reversed) {
            i = 1231;
        } else {
            i = 1237;
        }
        return HashUtil.avalanche(HashUtil.mixBlock(hash, i), 4);
    }

    @Override
    public final String toString() {
        BigIntFactory.INSTANCE.getClass();
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared with null-safe equals. The derived labels need no comparison, since
        // they follow from these four.
        if (this != obj) {
            if (obj instanceof EngineRefPair) {
                EngineRefPair engineRefPair = (EngineRefPair) obj;
                Marker5 engineKey = this.target;
                Marker5 otherKey = engineRefPair.target;
                if (engineKey == null ? otherKey == null : engineKey.equals(otherKey)) {
                    Option option = this.first;
                    Option option2 = engineRefPair.first;
                    if (option == null ? option2 == null : option.equals(option2)) {
                        Option option3 = this.second;
                        Option option4 = engineRefPair.second;
                        if ((option3 == null ? option4 == null : option3.equals(option4)) && this.reversed == engineRefPair.reversed) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final EngineDescriptor resolveHandle() {
        return (EngineDescriptor) this.target;
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    public EngineRefPair(Marker5 engineKey, Option option, Option option2, boolean z) {
        Option option3;
        Option option4;
        Option option5;
        this.target = engineKey;
        this.first = option;
        this.second = option2;
        this.reversed = z;
        // firstLabel and secondLabel keep normalized forms, while the combined label uses the raw
        // string. For example, first "abc*" gives firstLabel "ABC" and a combined label of the
        // describe() text followed by "~abc*".
        if (!option.isEmpty()) {
            option3 = new Description(normalize((String) option.get()));
        } else {
            option3 = NoneValue.instance;
        }
        this.firstLabel = option3;
        if (!option2.isEmpty()) {
            option4 = new Description(normalize((String) option2.get()));
        } else {
            option4 = NoneValue.instance;
        }
        this.secondLabel = option4;
        // Only one name goes into the combined label: the first wins when present, and with both
        // empty there is no unit.
        if (!option.isEmpty()) {
            String str = (String) option.get();
            StringBuilder sb2 = StringBuilders.create("", 16);
            sb2.append(String.valueOf(((EngineDescriptor) engineKey).describe()));
            sb2.append("~");
            sb2.append(String.valueOf(str));
            option5 = new Description(sb2.toString());
        } else if (!option2.isEmpty()) {
            String str2 = (String) option2.get();
            StringBuilder sb3 = StringBuilders.create("", 16);
            sb3.append(String.valueOf(((EngineDescriptor) engineKey).describe()));
            sb3.append("~");
            sb3.append(String.valueOf(str2));
            option5 = new Description(sb3.toString());
        } else {
            option5 = NoneValue.instance;
        }
        this.combinedLabel = option5;
    }

    // Drops a trailing '*' and upper-cases the result.
    public static String normalize(String str) {
        if (str.endsWith("*")) {
            CoreConfig coreConfig = CoreConfig.instance;
            ResponseTrim responseTrim = ResponseTrim.instance;
            responseTrim.getClass();
            Unit2.INSTANCE.getClass();
            // The kept length is one less than the string's, so "ab*" becomes "ab" and then "AB",
            // while a lone "*" becomes the empty string. toUpperCase follows the default locale.
            int max = str.length() - Math.max(1, 0);
            responseTrim.getClass();
            if (max <= 0 || str.length() <= 0) {
                str = "";
            } else {
                str = str.substring(0, max > str.length() ? str.length() : max);
            }
        }
        return str.toUpperCase();
    }
}
