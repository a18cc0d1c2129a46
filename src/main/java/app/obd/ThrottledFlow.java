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

    @Override
    public final AbstractCodec execute(FrameCode input, Option delay) {
        if (!delay.isEmpty()) {
            ((FontHintsBase) delay.get()).run();
        }
        this.log.apply(input.toString());
        return DataChannel.exchange(this.reader, input);
    }

    @Override
    public final ByteList process(FrameCode input, Option context, Option previous) {
        AbstractCodec result = execute(input, previous);
        if (result instanceof EitherRight) {
            FrameCode[] values = new FrameCode[]{(FrameCode) ((EitherRight) result).value};
            return (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(values));
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final void release() {
        this.reader.sendCommand("ATPC");
    }
}
