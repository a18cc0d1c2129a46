/*
 * Maintains a value label in the form value, colon, suffix. The public setters queue their work on
 * the Swing event thread with invokeLater, so changes appear later, and refresh performs the
 * actual text update.
 */
package app.obd;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public final class LabelUpdater2 extends SensorBase {
    public final RunnableAction owner;
    
    public final JLabel valueLabel;
    
    public final JLabel unitLabel;
    
    public Option value = NoneValue.INSTANCE;
    
    public String suffix = "";
    
    public LabelUpdater2(RunnableAction owner, JLabel valueLabel, JLabel unitLabel) {
        super();
        this.owner = owner;
        this.valueLabel = valueLabel;
        this.unitLabel = unitLabel;
    }
    
    public void refresh() {
        final Option valueProcedure = this.value;
        // With no value, the current localization's default text is shown; value 12 with suffix km
        // produces "12: km".
        final String label = (String) (!valueProcedure.isEmpty() ? valueProcedure.get() : Labels2.instance.current.getDefaultText());
        final StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(new String[]{"", ": ", ""}));
        final String output = interpolation.interpolate(CoreConfig.ofGeneric(new Object[]{label, this.suffix}));
        final String current = this.valueLabel.getText();
        // setText is skipped when the text is already equal, and a null current text is always
        // replaced.
        if (current == null || !current.equals(output)) {
            this.valueLabel.setText(output);
        }
    }
    
    public void setSuffix(String format) {
        SwingUtilities.invokeLater(new SwingTask(new SetFieldAction(this, format)));
    }
    
    public void updateIcon(NamedValueType durationSpec) {
        SwingUtilities.invokeLater(new SwingTask(new IconUpdateAction(this, durationSpec)));
    }
    
    public void setValue(Option age) {
        SwingUtilities.invokeLater(new SwingTask(new ButtonStateUpdater(this, age)));
    }
    
    public void setVisible(boolean viewAll) {
        SwingUtilities.invokeLater(new SwingTask(new LabelUpdater(this, viewAll)));
    }
}
