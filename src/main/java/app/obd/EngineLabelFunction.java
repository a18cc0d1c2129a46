/*
 * Singleton function that wraps a String caption in NamedValue4; toString gives Engine, and a
 * non-String argument fails the cast with ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class EngineLabelFunction extends AbstractFunction implements Serializable {
    public static EngineLabelFunction INSTANCE;
    
    public EngineLabelFunction() {
        INSTANCE = this;
    }
    
    @Override
    public String toString() {
        return "Engine";
    }
    
    @Override
    public Object apply(Object param) {
        String caption = (String) param;
        return new NamedValue4(caption);
    }
    
    static {
        new EngineLabelFunction();
    }
}
