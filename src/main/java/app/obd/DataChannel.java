/*
 * Requests to a module through an ELM327 whose bus is open: each request goes out as hex text (with
 * the reply timeout and answer count RateLimitedDataSource sets) and the first answer that fits it
 * (by service id, a negative answer by its request id) comes back.
 * A "pending" negative answer (code 78) is skipped, as the ELM327 keeps listening after it.
 */
package app.obd;

import java.util.Arrays;

public final class DataChannel extends Action2 {
    public final ObjectKindChecker policy;
    public final ObdResponseReader reader;
    public final RateLimitedDataSource source;

    public DataChannel(ObjectKindChecker policy, ObdResponseReader reader) {
        this.policy = policy;
        this.reader = reader;
        this.source = new RateLimitedDataSource(policy, reader);
    }

    // sends the request and picks its answer from the reply lines
    public static AbstractCodec exchange(ObdResponseReader reader, FrameCode request) {
        String command = HexCodec3.INSTANCE.join(CoreConfig.ofBytes(request.withPrefix()), "");
        return answerTo(reader.sendCommand(command), request);
    }

    // picks the request's answer from the reply lines
    public static AbstractCodec answerTo(ObdResult reply, FrameCode request) {
        if (reply instanceof Frame2) {
            ObjectArrayBuffer lines = ((Frame2) reply).list;
            for (int i = 0; i < lines.size; i++) {
                byte[] bytes = (byte[]) lines.elements[i];
                if (bytes.length == 0) continue;
                FrameCode answer = FrameDecoder4.decode(bytes[0], Arrays.copyOfRange(bytes, 1, bytes.length));
                if (NumberUtils.toBoolean(new NonZeroStateFilter(request).apply(answer))) return new EitherRight(answer);
            }
        }
        return new LeftValue(reply.label());
    }

    @Override
    public final AbstractCodec execute(FrameCode input, Option delay) {
        return answerTo(this.source.openChannel(delay, input, false), input);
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

    // closes the bus protocol, so the next session starts with a fresh init
    @Override
    public final void release() {
        this.reader.sendCommand("ATPC");
    }
}
