/*
 * Function that sets the panel's status text to ".." and then calls refreshLabel(), so the refresh
 * runs after the new text is stored. Its argument is only cast to EmptyHolder3.
 */
package app.obd;

import java.io.Serializable;

public final class ParentDirectoryCommand extends AbstractFunction implements Serializable {
    public final DiagnosticsPanel channel;

    public ParentDirectoryCommand(DiagnosticsPanel channel) {
        super();
        this.channel = channel;
    }

    @Override
    public final Object apply(Object argument) {
        EmptyHolder3 holder = (EmptyHolder3) argument;
        StatusPanel statusPanel = channel.controls;
        statusPanel.displayText = "..";
        statusPanel.refreshLabel();
        return Unit.INSTANCE;
    }
}
