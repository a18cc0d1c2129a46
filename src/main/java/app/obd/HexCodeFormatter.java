package app.obd;

import java.io.Serializable;

/**
 * Formats a pair as its first element followed by its int second element in brackets, using the
 * pattern "%s [%02X]"; under standard format rules ("ECM", 16) becomes "ECM [10]".
 */
public final class HexCodeFormatter extends AbstractFunction implements Serializable {
    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object pair) {
        Pair2 p = (Pair2)pair;
        Object arg0 = p.first();
        int arg1 = p.secondAsInt();
        
        TextSequence format = new TextSequence("%s [%02X]");
        CoreConfig argOps = CoreConfig.instance;
        Integer boxedArg1 = arg1;
        return CommandFormatter.format(argOps, new Object[]{arg0, boxedArg1}, format);
    }
}
