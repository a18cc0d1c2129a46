package app.obd;

/**
 * The open ELM327 session handed to a module: it passes each request to the bus session and
 * reports the adapter's toggle (a clone adapter's is fixed). kLine tells a K-line bus from CAN.
 */
public final class ToggleRunner extends Action2 {
    public final ToggleSource toggle;
    public final Action2 session;
    public final boolean kLine;

    public ToggleRunner(ToggleSource toggle, Action2 session, boolean kLine) {
        this.toggle = toggle;
        this.session = session;
        this.kLine = kLine;
    }

    @Override
    public final ToggleSource getDefaults() {
        return this.toggle;
    }

    @Override
    public final void configure(FieldBinding field) {
        this.session.configure(field);
    }

    @Override
    public final AbstractCodec execute(FrameCode input, Option request) throws InterruptedException {
        return this.session.execute(input, request);
    }

    @Override
    public final ByteList process(FrameCode input, Option request, Option response) {
        return this.session.process(input, request, response);
    }

    @Override
    public final void release() {
        this.session.release();
    }
}
