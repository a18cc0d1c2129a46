/*
 * A connected module's request function: each request goes through the session, after the
 * optional step that keeps the query thread in step; no answer ends the function with the
 * session's text for it (the adapter's reply, e.g. NO DATA).
 */
package app.obd;

public final class SessionTransform extends ValueTransform {
    public final Action2 session;
    public final Option sync;

    public SessionTransform(Action2 session, Option sync) {
        this.session = session;
        this.sync = sync;
    }

    @Override
    public final FrameCode transform(FrameCode frame) {
        AbstractCodec result = execute(frame);
        if (result instanceof LeftValue) {
            Object error = ((LeftValue) result).value;
            throw new RuntimeException(error instanceof ObdResult ? ((ObdResult) error).label() : String.valueOf(error));
        }
        return (FrameCode) ((EitherRight) result).value;
    }

    @Override
    public final Option evaluate(FrameCode frame) {
        AbstractCodec result = execute(frame);
        return result instanceof EitherRight ? new Description(((EitherRight) result).value) : NoneValue.instance;
    }

    private AbstractCodec execute(FrameCode frame) {
        try {
            return this.session.execute(frame, this.sync);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ByteList merge(FrameCode frame, Option previous) {
        return this.session.process(frame, previous, this.sync);
    }

    /**
     * The poll loop's wait between passes that read nothing. The sync step follows, as before a
     * request, so a Disconnect or another adapter choice ends an idle session too.
     */
    public final void pause(MillisecondsValue delay) throws InterruptedException {
        Thread.sleep(delay.millis);
        if (!this.sync.isEmpty()) {
            ((FontHintsBase) this.sync.get()).run();
        }
    }
}
