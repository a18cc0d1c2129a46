package app.obd;

/**
 * The module's mode 07 (pending codes) reply, asked once: present only when it is a 47 reply.
 */
public final class OptionalPayloadGetter extends LazyValue3 {
    public final DiagnosticsSource source;

    public OptionalPayloadGetter(DiagnosticsSource source) {
        this.source = source;
    }

    @Override
    public final Option compute() {
        FrameCode reply = this.source.session.transform(EmptyList2.INSTANCE);
        if (reply instanceof ByteArrayValue3) {
            return new Description(reply);
        }
        return NoneValue.instance;
    }
}
