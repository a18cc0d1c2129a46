/*
 * Builds the header of the adapter picker from the picker's list and dialog: the start page's rows
 * when the window was just opened, or an empty panel when the picker comes from Connect....
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JPanel;

public final class FunctionApplier extends AbstractFunction implements Serializable {
    public final Option header;

    public FunctionApplier(Option header) {
        this.header = header;
    }

    @Override
    public final Object apply(Object context) {
        if (this.header instanceof Description) {
            return ((Listener) ((Description) this.header).value).apply(context);
        }
        return new JPanel();
    }
}
