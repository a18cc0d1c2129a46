/*
 * Requests to a module through an ELM327 whose bus is open: each request goes out as hex text (with
 * the reply timeout and answer count RateLimitedDataSource sets) and the answers that fit it (by
 * service id, a negative answer by its request id) come back: all of them, or the first one.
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

    // sends the request as hex text and returns the reply lines
    public static ObdResult exchange(ObdResponseReader reader, FrameCode request) {
        String command = HexCodec3.INSTANCE.join(CoreConfig.ofBytes(request.withPrefix()), "");
        return reader.sendCommand(command);
    }

    // picks the request's first answer from the reply lines
    public static AbstractCodec answerTo(ObdResult reply, FrameCode request) {
        ByteList answers = answersTo(reply, request);
        return answers.isEmpty() ? new LeftValue(reply.label()) : new EitherRight(answers.first());
    }

    // picks all the request's answers from the reply lines (several ECUs, several frames)
    public static ByteList answersTo(ObdResult reply, FrameCode request) {
        ObjectArrayBuffer answers = new ObjectArrayBuffer(16);
        if (reply instanceof Frame2) {
            ObjectArrayBuffer lines = ((Frame2) reply).list;
            for (int i = 0; i < lines.size; i++) {
                byte[] bytes = (byte[]) lines.elements[i];
                if (bytes.length == 0) continue;
                FrameCode answer = FrameDecoder4.decode(bytes[0], Arrays.copyOfRange(bytes, 1, bytes.length));
                if (NumberUtils.toBoolean(new NonZeroStateFilter(request).apply(answer))) answers.append(answer);
            }
        }
        return (ByteList) answers.toList();
    }

    @Override
    public final AbstractCodec execute(FrameCode input, Option delay) {
        return answerTo(this.source.openChannel(delay, input, false), input);
    }

    @Override
    public final ByteList process(FrameCode input, Option context, Option previous) {
        return answersTo(this.source.openChannel(previous, input, false), input);
    }

    // closes the bus protocol, so the next session starts with a fresh init
    @Override
    public final void release() {
        this.reader.sendCommand("ATPC");
    }
}
