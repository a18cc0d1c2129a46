package app.obd;

/**
 * Told when a chart's image has changed, so its panel can repaint.
 */
public interface Notifier {
    void notifyChanged();
}
