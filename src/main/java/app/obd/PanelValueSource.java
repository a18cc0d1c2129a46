/*
 * Value source for a diagnostics panel. Its fixed value pairs the panel's lifecycle with its
 * address and is built once in the constructor. The default value is rebuilt on each call from the
 * address and the currently selected tab index.
 */
package app.obd;

public final class PanelValueSource extends ValueSource {
    public final DiagnosticsPanel panel;
    public final Pair3 pair;

    public PanelValueSource(DiagnosticsPanel panel) {
        super();
        this.panel = panel;
        this.pair = new Pair3(panel.lifecycle, new Description(panel.address));
    }

    @Override
    public final Pair3 getValue() {
        return this.pair;
    }

    @Override
    public final Option getDefaultValue() {
        StatusFactory.INSTANCE.getClass();
        CoreConfig.instance.getClass();
        // The selected tab is read at call time, so this follows later tab changes, unlike
        // getValue.
        return new Description(new Pair2(this.panel.address, this.panel.tabs.getSelectedIndex()));
    }
}
