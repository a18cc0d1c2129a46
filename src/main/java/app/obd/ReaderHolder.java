/*
 * When the class loads, it builds one reader by sending ParameterRegistry2's source through a
 * ListSink and mapping it with ExtractFunction.
 */
package app.obd;

public final class ReaderHolder
{
    public static ReaderHolder instance;
    public final Enumeration reader;

    public ReaderHolder() {
        ReaderHolder.instance = this;
        this.reader = ((EntryStream)ParameterRegistry2.instance.source).withSink(new ListSink()).map(new ExtractFunction());
    }

    static {
        new ReaderHolder();
    }
}
