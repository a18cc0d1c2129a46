/*
 * Presents the delegate list in reverse order without copying it: length matches the delegate, and
 * index i maps to delegate index length - 1 - i, so for length 4 index 0 reads element 3.
 */
package app.obd;

public final class ReversedList extends AbstractView {
    public final BaseList delegate;

    @Override
    public final ElementIterator iterator() {
        EmptyList emptyList = EmptyList.INSTANCE;
        Holder2 holder2 = new Holder2(emptyList);
        // Iteration first collects the delegate's elements into a Response via ResponseCapture,
        // starting from EmptyList, and then walks that.
        this.delegate.forEach(new ResponseCapture(holder2));
        Response response = (Response) holder2.value;
        response.getClass();
        return new LinkedListIterator(response);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final Object getReversed(int i) {
        return this.delegate.get((this.delegate.length() - 1) - i);
    }

    @Override
    public final String getLabel() {
        return "R";
    }

    @Override
    public final Object getAtKey(Object obj) {
        return getReversed(NumberUtils.toInt(obj));
    }

    public ReversedList(BaseList baseList) {
        super(baseList);
        this.delegate = baseList;
    }
}
