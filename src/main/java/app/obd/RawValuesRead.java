/*
 * The read behind a RawValuesWindow, on the module's worker with its session: the one-byte local
 * identifiers (StepAction) of a Suzuki module, or the two-byte identifiers of page F1
 * (ExchangeUtils.dumpSignals, as Module Info reads F188..F190) of a UDS module. Each text the read
 * reports is shown in the window; at the end the answers, then the lines of failed requests.
 */
package app.obd;

import javax.swing.SwingUtilities;

public final class RawValuesRead extends BroadcastChannel implements Function, Runnable {
    public final RawValuesWindow window;
    // the latest text to show, and whether it ends the read
    public volatile String shown = "";
    public volatile boolean done;

    public RawValuesRead(RawValuesWindow window) {
        this.window = window;
    }

    @Override
    public final void execute(SignalDefinition session) {
        TextBuffer text = new TextBuffer(256);
        BufferHolder answers = new BufferHolder();
        if (session.owner instanceof CanUdsProtocol) {
            ExchangeUtils.dumpSignals("F1", 0xF1, session, this, answers, text);
        } else {
            StepAction step = new StepAction(session, this, answers, text, false);
            // a closed window ends the scan, so the module's pages poll again
            for (int i = 0; i <= 255 && this.window.isDisplayable(); i++) {
                step.setLevel(i);
            }
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < answers.buffer.length(); i++) {
            Object answer = answers.buffer.elementAt(i);
            boolean oneByte = answer instanceof PayloadFrame;
            int id = oneByte ? ((PayloadFrame) answer).prefix & 0xFF : ((TaggedBytes) answer).tag;
            byte[] payload = oneByte ? ((PayloadFrame) answer).payload : ((TaggedBytes) answer).payload;
            result.append(String.format(oneByte ? "%02X: " : "%04X: ", id))
                    .append(CipherHelper.decrypt(CoreConfig.instance, payload, HexCodec3.instance, " ")).append("\n");
        }
        this.done = true;
        apply(result.append("\n").append(text).toString());
    }

    @Override
    public final void abort() {
        this.done = true;
        apply(Labels2.instance.current.getTerminatedText());
    }

    /**
     * The read's report function: shows the text on the event thread.
     */
    @Override
    public final Object apply(Object text) {
        this.shown = String.valueOf(text);
        SwingUtilities.invokeLater(this);
        return Unit.INSTANCE;
    }

    @Override
    public final void setLevel(int i) {
        apply(i);
    }

    @Override
    public final void run() {
        if (this.done) {
            this.window.finish(this.shown);
        } else {
            this.window.text.setText(this.shown);
        }
    }
}
