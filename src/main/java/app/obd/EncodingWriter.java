package app.obd;

/**
 * A lazy view of a text's chars: each element is computed when it is read (scopedView).
 */
public interface EncodingWriter {
    int length();

    Object elementAt(int index);
}
