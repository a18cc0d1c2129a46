package app.obd;

/**
 * Builds a page's rows in a chain: each row is added, and the label it is given back names the
 * row that follows.
 */
public final class RecordLists {
    private RecordLists() {
    }

    public static LocalizedText addThenLabel(RecordList rows, AnswerRecord record, String english, String russian) {
        rows.add(record);
        return new LocalizedText(english, russian);
    }
}
