package app.obd;

/**
 * The list operations ListBuffer forwards to its list under these names.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** mkString(start, separator, end) of the list. */
    public static String format(Response list, String start, String separator, String end) {
        return SeqUtils.joinStrings(list, start, separator, end);
    }

    /** addString: the list's elements appended to buffer between start and end. */
    public static TextBuffer appendFormatted(Response list, TextBuffer buffer, String start, String separator, String end) {
        return SeqUtils.appendJoined(list, buffer, start, separator, end);
    }
}
