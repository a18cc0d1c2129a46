/*
 * Holds a GaugePanel created with this host as its owner.
 */
package app.obd;

public final class ListenerHost extends ValueHolderBase {
    public final GaugePanel handler = new GaugePanel(this);
}
