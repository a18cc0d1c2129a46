package app.obd;

import java.io.Serializable;

/**
 * One row of a data page: its label, an optional longer answer text, the query that decodes its
 * value (with its unit) from a response, and whether the row is specific to the module.
 */
public class AnswerRecord implements Serializable {
    public final LocalizedText label;
    public final Option answerOpt;
    public final AbstractQuery kind;
    public final boolean specific;

    public AnswerRecord(LocalizedText label, Option answerOpt, AbstractQuery kind, boolean specific) {
        this.label = label;
        this.answerOpt = answerOpt;
        this.kind = kind;
        this.specific = specific;
    }
}
