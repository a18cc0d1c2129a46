/*
 * Presents one trouble code through the DtcInfo getters. The constructor resolves the code's text
 * once: a hit in ErrorTable gives a stored TextPair, and otherwise DtcDecoder.decode builds one
 * from the code. The status index, pending flag and suffix all come from the state's group. The
 * detail texts combine the group number, formatted by the state, with the resolved label.
 */
package app.obd;

/**
 * One Renault trouble code: its module, group, code and status byte; the code's text comes from
 * the error table or, for an unknown code, from its code family.
 */
public final class QuestionAnswerItem extends DtcInfo {
    public final ValueTriple source;
    public final int group;
    public final String code;
    public final Obd2Parameter state;
    public final TextPair entry;

    public QuestionAnswerItem(ValueTriple source, int group, String code, Obd2Parameter state) {
        this.source = source;
        this.group = group;
        this.code = code;
        this.state = state;
        // The lookup returns an Option, and only a Description carries a value; any other result
        // counts as not found.
        Option found = ErrorTable.instance.entries.get(code);
        if (found instanceof Description) {
            this.entry = (TextPair) ((Description) found).value;
        } else {
            // For an unknown code, the two decoded strings become the two language texts, and the
            // code itself serves as the pair's key.
            Pair2 names = DtcDecoder.decode(code);
            this.entry = new TextPair(code, new LocalizedText((String) names.first, (String) names.second));
        }
    }

    @Override
    public final Owner getComponent() {
        return this.source;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final LocalizedText getTitle() {
        return this.entry.label;
    }

    @Override
    public final LocalizedText getDescription() {
        // The description is the same label as the title; the entry holds no separate longer text.
        return this.entry.label;
    }

    @Override
    public final int getStatus() {
        return this.state.group.index;
    }

    @Override
    public final boolean isPending() {
        return this.state.group.enabled;
    }

    @Override
    public final LocalizedText getSuffix() {
        return this.state.group.label;
    }

    @Override
    public final LocalizedText[] getDetails() {
        // The state formats the group number into an id, which is appended after the renCode label
        // and ": ".
        String id = this.state.formatId(this.group);
        return new LocalizedText[]{Labels.instance.renCode.suffixed(": ").suffixed(id)};
    }

    @Override
    public final LocalizedText[] getDetailNames() {
        String kind = this.state.toString();
        // There are four texts in a fixed order: the state's group label, the code, the resolved
        // label, and the state's string form, with both languages set the same where no
        // translation exists.
        return new LocalizedText[]{this.state.group.label, new LocalizedText(this.code, this.code), this.entry.label, new LocalizedText(kind, kind)};
    }
}
