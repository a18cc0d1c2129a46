/*
 * Presents a numeric parameter as a slider. It reads the current value from its range, lets the
 * user pick a new one in a dialog, and sends each chosen value to the callback as an encoded frame
 * together with its formatted text. The range object supplies the bounds, title, label and frame
 * encoding. currentValue is state shared with step actions such as SliderStepDown, which also
 * change it.
 */
package app.obd;

import javax.swing.JSlider;
import javax.swing.JTextField;

public final class SliderParameter extends TelemetryReading {
    public final TaskScheduler owner;
    
    public final ParameterBase range;
    
    public int currentValue = 0;
    
    public final int stepSize;
    
    public final Dispatcher callback;
    
    public SliderParameter(TaskScheduler owner, ParameterBase range, Dispatcher callback) {
        this.owner = owner;
        this.range = range;
        this.callback = callback;
        // The step is one twentieth of the span and never below 1: range 0..100 gives 5, and range
        // 0..10 gives 0, which is raised to 1.
        int step = (range.getMaxValue() - range.getMinValue()) / 20;
        if (step == 0) {
            step = 1;
        }
        this.stepSize = step;
    }
    
    @Override
    public void refresh() {
        // Shows the slider buttons, then re-reads the value from the range and pushes it to the
        // callback.
        this.owner.refresher.showChange();
        this.currentValue = this.range.getOffset();
        this.callback.accept(this, this.range.encodeFrame(this.currentValue), new Description(formatValue(this.currentValue)));
    }
    
    public void showDialog() {
        // Orientation 0 is horizontal, and the slider starts at currentValue within the range's
        // minimum and maximum.
        final JSlider slider = new JSlider(0, this.range.getMinValue(), this.range.getMaxValue(), this.currentValue);
        // The field width fits the longer of the formatted minimum and maximum, so every value
        // between them fits.
        final JTextField field = new JTextField(Math.max(formatValue(this.range.getMaxValue()).length(), formatValue(this.range.getMinValue()).length()));
        field.setEditable(false);
        field.setText(formatValue(slider.getValue()));
        slider.addChangeListener(new SliderFieldListener(this, slider, field));
        BorderPanel content = new BorderPanel();
        content.addCenter(slider);
        content.addEast(field);
        final ConfirmDialog dialog = new ConfirmDialog(this.owner.context, Labels2.instance.localize(this.range.getInfo()), "OK");
        dialog.setContentPane(content);
        dialog.showDialog();
        dialog.setVisible(true);
        if (dialog.accepted) {
            final int value = slider.getValue();
            // Only values within the range bounds are stored and sent; a dialog that is not
            // accepted leaves currentValue and the callback untouched.
            if (value >= this.range.getMinValue() && value <= this.range.getMaxValue()) {
                this.currentValue = value;
                this.callback.accept(this, this.range.encodeFrame(value), new Description(formatValue(value)));
            }
        }
    }
    
    @Override
    public Described getUnit() {
        return this.range;
    }
    
    public void updateText(JSlider slider, JTextField field) {
        field.setText(formatValue(slider.getValue()));
    }
    
    /**
     * Builds English and Russian texts from the decimal value and the range label, then returns
     * the one picked by the current localization.
     */
    public String formatValue(int value) {
        final String text = Integer.valueOf(value).toString();
        final String valueEn = text + " ";
        final String valueRu = text + " ";
        final LocalizedText label = this.range.getUnit();
        StringBuilder builder = new StringBuilder(16).append("");
        builder.append(valueEn);
        final String first = StringAppender.appendString(label.en, builder);
        StringBuilder builder2 = new StringBuilder(16).append("");
        builder2.append(valueRu);
        return Labels2.instance.localize(new LocalizedText(first, StringAppender.appendString(label.ru, builder2)));
    }
}
