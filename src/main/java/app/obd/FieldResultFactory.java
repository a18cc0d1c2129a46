package app.obd;

/**
 * RecordLists.addThenLabel under the name some pages call it by.
 */
public final class FieldResultFactory {
    private FieldResultFactory() {
    }

    public static LocalizedText create(RecordList rows, AnswerRecord record, String english, String russian) {
        return RecordLists.addThenLabel(rows, record, english, russian);
    }
}
