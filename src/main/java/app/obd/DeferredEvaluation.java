package app.obd;

import java.io.Serializable;

public final class DeferredEvaluation extends FontHintsBase implements Serializable {
    public final Node                source;
    public final Function1Base argument;
    public final Loader  converter;

    public DeferredEvaluation(final Node source, final Function1Base argument,
                              final Loader converter) {
        super();
        this.source    = source;
        this.argument  = argument;
        this.converter = converter;
    }

    @Override public final Object call() {
        // The source's tail is collected only when evaluated, with argument and converter. The
        // result must be a Node.
        return (Node) ((Node) source.tail()).collect(argument, converter);
    }
}
