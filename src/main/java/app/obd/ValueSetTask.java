/*
 * Runnable that calls the selected-rows supplier and stores the result, wrapped in a Description,
 * in the target holder's value field.
 */
package app.obd;

public final class ValueSetTask implements Runnable {
    public final SelectedRowsSupplier source;
    public final Holder2 target;
    @Override
    public void run() {
        this.target.value = new Description(this.source.call());
    }
    public ValueSetTask(SelectedRowsSupplier source,Holder2 target) {
        this.source = source;
        this.target = target;
    }
}
