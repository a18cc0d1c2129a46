package app.obd;

/**
 * Iterator.continually: an endless iterator whose every element is a new result of the read.
 */
public final class ReaderIteratorWrapper extends Iterator {
    public final FontHintsBase read;

    public ReaderIteratorWrapper(FontHintsBase read) {
        this.read = read;
    }

    @Override
    public boolean hasNext() {
        return true;
    }

    @Override
    public Object next() {
        return read.call();
    }
}
