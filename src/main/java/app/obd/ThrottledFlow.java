/*
 * Requests to a CAN module through an ELM327 whose header and filter are set; each command sent
 * is also handed to the log function.
 */
package app.obd;

public final class ThrottledFlow extends Action2 {
    public final AbstractFunction log;
    public final ObjectKindChecker policy;
    public final ObdResponseReader reader;

    public ThrottledFlow(AbstractFunction log, ObjectKindChecker policy, ObdResponseReader reader) {
        this.log = log;
        this.policy = policy;
        this.reader = reader;
    }

    // runs the step before the request, logs the request and sends it
    public final ObdResult send(FrameCode input, Option delay) {
        if (!delay.isEmpty()) {
            ((FontHintsBase) delay.get()).run();
        }
        this.log.apply(input.toString());
        return DataChannel.exchange(this.reader, input);
    }

    @Override
    public final AbstractCodec execute(FrameCode input, Option delay) {
        return DataChannel.answerTo(send(input, delay), input);
    }

    @Override
    public final ByteList process(FrameCode input, Option context, Option previous) {
        return DataChannel.answersTo(send(input, previous), input);
    }

    @Override
    public final void release() {
        this.reader.sendCommand("ATPC");
    }
}
