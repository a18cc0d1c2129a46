package app.obd;

/**
 * A data page row under the name some pages give it; the same as AnswerRecord.
 */
public final class ParameterEntry extends AnswerRecord {
    public ParameterEntry(LocalizedText label, Option answerOpt, AbstractQuery kind, boolean specific) {
        super(label, answerOpt, kind, specific);
    }
}
