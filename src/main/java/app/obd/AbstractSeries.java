/*
 * Base for a titled data series; createFilter ignores maxValue and returns the shared empty byte
 * list unless a subclass overrides it.
 */
package app.obd;

public abstract class AbstractSeries {
    public abstract Owner createKind();

    public abstract java.lang.String getTitle();

    public ByteList createFilter(final ValueTransform maxValue) {
        EmptyList empty = EmptyList.INSTANCE;
        empty.isEmpty();
        return empty;
    }

    public abstract ObjectArrayBuffer createSeries();

    public abstract ObjectArrayBuffer createSeries(final ValueTransform maxValue);
}
