/*
 * For each byte code it logs a "Test <hex>:" heading, sends a single-byte request through the
 * runner, and feeds each matching model frame to FrameDecoder3, which gets this action.
 */
package app.obd;

import java.io.Serializable;

public final class TestCaseAction extends AbstractFunction implements Serializable {
    public final ValueTransform runner;
    public final ObjectArrayBuffer log;

    public TestCaseAction(final ValueTransform runner, final ObjectArrayBuffer log) {
        super();
        this.runner = runner;
        this.log    = log;
    }

    @Override public final Object apply(final Object code/* : B */) {
        final byte b = NumberUtils.toByte(code);

        // Capacity 16 fits "Test " plus the hex text.
        final String s = new StringBuilder(13 + 3).append("Test ")
                .append(HexCodec3.instance.toHex(b)).toString();

        final CommonLabels names = CommonLabels.INSTANCE;
        // The same text serves both languages, since a hex code needs no translation.
        this.log.append(new LocalizedText(s + ":", s + ":"));

        final SingleByteCode req = new SingleByteCode(b);
        // The request goes in with no extra argument, and only frames matching the request's type
        // are kept, under the model protocol.
        final ByteList models = (ByteList) runner.merge(req, NoneValue.instance)
                .combine((Matcher) new TypeMatchPredicate(req), ProtocolsHolder.INSTANCE.model);

        models.forEach(new FrameDecoder3(this));
        return Unit.INSTANCE;
    }
}
