/*
 * Contract for a sequence that can be walked with a function, tested for emptiness and given a new
 * builder.
 */
package app.obd;

public interface DataSequence {
    public void forEach(Function consumer);

    public Object getValue();

    boolean isEmpty();

    public ServiceScope getDataType();
    public ItemSink newBuilder();
}
