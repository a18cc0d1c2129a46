package app.obd;

/**
 * A data page row under the name some pages give it; the same as AnswerRecord.
 */
public final class SignalEntry extends AnswerRecord {
    public SignalEntry(LocalizedText label, Option answerOpt, AbstractQuery kind, boolean specific) {
        super(label, answerOpt, kind, specific);
    }
}
