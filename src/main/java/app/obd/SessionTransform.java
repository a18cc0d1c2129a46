/*
 * A connected module's request function: each request goes through the session, after the
 * optional step that keeps the query thread in step; no answer at all ends the function with the
 * session's text.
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
        Option answer = evaluate(frame);
        if (answer.isEmpty()) {
            throw new RuntimeException("No answer to " + frame);
        }
        return (FrameCode) answer.get();
    }

    @Override
    public final Option evaluate(FrameCode frame) {
        try {
            AbstractCodec result = this.session.execute(frame, this.sync);
            return result instanceof EitherRight ? new Description(((EitherRight) result).value) : NoneValue.instance;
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
