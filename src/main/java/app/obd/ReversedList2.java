/*
 * Read-only view that shows the delegate's elements in reverse order without copying them; its
 * length comes straight from the delegate.
 */
package app.obd;

public final class ReversedList2 extends AbstractList {
    public final ValueSource3 delegate;

    @Override
    public final ImmutableHashMap iterator() {
        EmptyList emptyList = EmptyList.instance;
        Holder2 holder2 = new Holder2(emptyList);
        // The holder starts as the empty list and the delegate is handed a StateUpdater2 over it;
        // whatever the holder then contains is read as a Response and iterated.
        this.delegate.addListener((Listener) new StateUpdater2(holder2));
        Response response = (Response) holder2.value;
        return new LinkedListIterator(response);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final Object get(int n) {
        ListBuilder listBuilder = this.delegate;
        // Index n maps to length - 1 - n: with five elements, 0 reads the delegate's element 4 and
        // 4 reads its element 0.
        return listBuilder.get(listBuilder.length() - 1 - n);
    }

    @Override
    public final String name() {
        return "R";
    }

    @Override
    public final Object apply(Object object) {
        return this.get(NumberUtils.toInt(object));
    }

    public ReversedList2(ValueSource3 valueSource3) {
        super(valueSource3);
        this.delegate = valueSource3;
    }
}
