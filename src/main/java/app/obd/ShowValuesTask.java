/*
 * On the event thread: hands the values one poll pass read to the Data page they were read for.
 */
package app.obd;

public final class ShowValuesTask extends AbstractFunction {
    public final CollectionView2 values;
    public final Description selection;

    public ShowValuesTask(CollectionView2 values, Description selection) {
        this.values = values;
        this.selection = selection;
    }

    @Override
    public final Object apply(Object context) {
        ((PanelView) this.selection.value).load((EmptyHolder3) context, this.values);
        return Unit.INSTANCE;
    }
}
