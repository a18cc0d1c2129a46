/*
 * Retitles a diagnostics connection with a position marker: apply builds " [index]", appends it to
 * the display name of the panel's address, and passes the text to the connection's updateTitle for
 * that address. For index 2 and display name Engine, the title becomes "Engine [2]". apply returns
 * Unit.
 */
package app.obd;

import java.io.Serializable;

public final class LogAppender2 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object host) {
        final EmptyHolder3 message = (EmptyHolder3)host;

        final StringBuilder loop = StringBuilders.create(" [", 16);

        final String s = ((Integer)index).toString();
        loop.append(s);
        loop.append("]");
        final String string2 = loop.toString();

        final DiagnosticsPanel panel = logger.session.host;
        final StringBuilder builder = StringBuilders.create("", 16);
        builder.append(panel.address.displayName());
        builder.append(string2);
        final String text = builder.toString();
        panel.connection.updateTitle(panel.address, text);

        return Unit.instance;
    }

    public LogAppender2(ResponseProcessor logger, int index) {
        super();
        this.logger = logger;
        this.index = index;
    }

    public final int index;

    public final ResponseProcessor logger;

}
