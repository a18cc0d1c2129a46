/*
 * Wraps source's iterator and yields each element's rxu value instead of the element.
 */
package pc;

public final class MappedIterator extends yl2
{
    public final y2a iterator;

    public MappedIterator(final evs source)
    {
        super();
        this.iterator = source.iterator();
    }

    @Override
    public final boolean hasNext()
    {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next()
    {
        // Every element must be an ak1, or next throws ClassCastException.
        final ak1 next = (ak1) this.iterator.next();
        return next.rxu();
    }
}
