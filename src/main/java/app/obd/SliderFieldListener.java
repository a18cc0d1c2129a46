/*
 * Forwards each slider change to the SliderParameter's updateText with the same slider and field.
 * How the value is written into the field is decided there, not here.
 */
package app.obd;

import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Keeps the slider dialog's text field showing the slider's current value.
 */
public final class SliderFieldListener implements ChangeListener {
    public final SliderParameter parameter;
    public final JSlider slider;
    public final JTextField field;

    public SliderFieldListener(SliderParameter parameter, JSlider slider, JTextField field) {
        this.parameter = parameter;
        this.slider = slider;
        this.field = field;
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        // Swing fires this on every change to the slider's value, including each step while the
        // knob is dragged.
        this.parameter.updateText(this.slider, this.field);
    }
}
