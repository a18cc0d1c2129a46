package app.obd;

/**
 * A data page row under the name PidCatalog2 gives it; the same as AnswerRecord.
 */
public final class PidEntry extends AnswerRecord {
    public PidEntry(LocalizedText label, Option answerOpt, AbstractQuery kind, boolean specific) {
        super(label, answerOpt, kind, specific);
    }
}
