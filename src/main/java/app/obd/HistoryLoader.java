/*
 * The "Select history data" picker: lists the parameters of a history, those shown now selected,
 * and returns the user's choice (empty when cancelled).
 */
package app.obd;

import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.JFrame;

public final class HistoryLoader extends ListPicker {
    public final LazyValue parameters;
    public final ByteList shown;

    public HistoryLoader(LazyValue parameters, ByteList shown) {
        super(Labels2.instance.current.getSelectHistoryDataText(), "OK", EmptyList.instance, NoneValue.instance);
        this.parameters = parameters;
        this.shown = shown;
        this.enlarged = true;
    }

    public final ByteList load(JFrame frame, boolean single) {
        return this.show(frame, single);
    }

    @Override
    public final void run(SwingInvoker pane) {
        CollectionView2 all = this.parameters.get();
        pane.post(all);
        // The parameters shown now come preselected.
        Object[] items = (Object[]) all.toArray(TypeAdapterRegistry.INSTANCE.dynamicAdapter);
        List<Object> shown = Arrays.asList((Object[]) this.shown.toArray(TypeAdapterRegistry.INSTANCE.dynamicAdapter));
        int[] selected = IntStream.range(0, items.length).filter(i -> shown.contains(items[i])).toArray();
        pane.postBytes((ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofInts(selected)));
    }

    @Override
    public final ByteList buildValue() {
        return (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new String[]{Labels2.instance.current.getDataHistoryText()}));
    }

    @Override
    public final Object[] defaultArgs() {
        return new Object[]{"..."};
    }

    @Override
    public final Object[] rowFor(Object parameter) {
        ParameterDescriptor descriptor = (ParameterDescriptor) parameter;
        return new Object[]{new StyledCell(descriptor.displayText(), descriptor.comment, false)};
    }
}
