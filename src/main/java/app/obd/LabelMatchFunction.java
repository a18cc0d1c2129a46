/*
 * Predicate over AnswerRecord that is true when the primary label of the record's kind equals the
 * stored label.
 */
package app.obd;

import java.io.Serializable;

public final class LabelMatchFunction extends AbstractFunction implements Serializable {
    public final LocalizedText label;

    public LabelMatchFunction(LocalizedText localizedText) {
        this.label = localizedText;
    }


    @Override
    public final Object apply(Object obj) {
        AnswerRecord record = (AnswerRecord) obj;
        LocalizedText recordLabel = record.kind.primary;
        LocalizedText expected = this.label;
        // A null primary label gives false instead of throwing.
        return recordLabel != null && recordLabel.equals(expected);
    }
}
