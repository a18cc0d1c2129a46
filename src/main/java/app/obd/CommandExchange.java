/*
 * Sends commands to a device over a J2534Channel and collects matching responses. Each request is
 * a FrameKey built from the shared codec triple and the command, then serialized and written.
 * Incoming frames are read until one matches (execute) or until the requested count or the end of
 * data is reached (process). Frames that fail to parse or don't match are skipped. The first
 * matching response fixes current, which every later match check receives. release sends an empty
 * command and then closes the channel.
 */
package app.obd;

/**
 * Сеанс обмена командами с устройством через канал.
 *
 * @param channel Канал обмена
 */
public final class CommandExchange extends Action2  {

    public final J2534Channel channel;

    public final ByteValue5 keyRef;

    public CommandExchange(J2534Channel channel, ResultProducer format, ByteValue5 self, ByteSerializer emitter) {
        super();
        this.channel = channel;
        this.keyRef = self;
        // The codec triple holds an iterator created once from the format, the key reference and
        // the serializer. Every request in this session shares that iterator.
        this.codec = new Triple(format.createIterator(), self, emitter);
        // current starts as the format's empty result. It is filled by the first accepted response
        // and then passed to every later matches call.
        this.current = format.emptyResult();
    }

    public final Triple codec;

    public Option current;

    @Override
    public final ToggleSource getDefaults() {
        return PassThruAdapterType.INSTANCE;
    }

    @Override
    public final AbstractCodec execute(FrameCode command, Option timeout) {
        // A present timeout option holds a task that is run before the request is built and sent.
        if (!timeout.isEmpty()) {
            final FontHintsBase setter = (FontHintsBase) timeout.get();
            setter.run();
        }

        final Triple codec = this.codec;
        final FrameKey request = new FrameKey(codec.first, codec.second, command);
        final ByteSerializer serializer = codec.third;
        byte[] bytes;
        if (InitState.instance.initialized) {
            // When the adapter verifies checksums (InitState), it adds the checksum itself, so the
            // trailing byte is dropped: a,b,c is written as a,b. Otherwise it is written
            // whole.
            bytes = (byte[]) Equality.dropRight(new ByteArrayHolder(serializer.serialize(request)), 1);
        } else {
            bytes = serializer.serialize(request);
        }
        this.channel.writeMessages(bytes);
        Option received;
        // Reading continues while the channel returns a present frame. The same initialization
        // flag is passed to read as the one that chose the write format.
        while ((received = this.channel.readMessage(InitState.instance.initialized)) instanceof Description) {
            final Description frame = (Description) received;
            // Each frame is parsed over its full length from offset 0, with the key reference as
            // context. A frame that yields no result, or a null result, falls through and is
            // dropped.
            final Option parsed = FrameParser.parse(CoreConfig.ofBytes((byte[]) frame.value), 0, ((byte[]) frame.value).length, new Description(this.keyRef));
            if (parsed instanceof Description && ((Description) parsed).value != null
                    && ((FrameKey) ((Pair2) ((Description) parsed).value).getFirst()).matches(request, this.current)) {
                final FrameCode result = ((FrameKey) ((Pair2) ((Description) parsed).value).getFirst()).payload;
                // код 120: кадр пропускается, чтение продолжается
                if (result instanceof NegativeResponse && ((NegativeResponse) result).errorCode == 120) {
                    continue;
                }
                final FrameKey response = (FrameKey) ((Pair2) ((Description) parsed).value).getFirst();
                // Only the first accepted response sets current. After that, the stored value
                // stays fixed for the rest of the session.
                if (this.current.isEmpty()) {
                    this.current = new Description(response.value);
                }
                return new EitherRight(result);
            }
        }
        // An empty read with no matching frame yields an AnswerError with "No answer". Any other
        // non-frame read result is thrown as a LookupException.
        if (NoneValue.instance.equals(received)) {
            return new LeftValue("No answer");
        }
        throw new LookupException(received);
    }

    @Override
    public final ByteList process(FrameCode command, Option last, Option timeout) {
        if (!timeout.isEmpty()) {
            final FontHintsBase setter = (FontHintsBase) timeout.get();
            setter.run();
        }

        final Triple codec = this.codec;
        final FrameKey request = new FrameKey(codec.first, codec.second, command);
        final ByteSerializer serializer = codec.third;
        byte[] bytes;
        if (InitState.instance.initialized) {
            bytes = (byte[]) Equality.dropRight(new ByteArrayHolder(serializer.serialize(request)), 1);
        } else {
            bytes = serializer.serialize(request);
        }
        this.channel.writeMessages(bytes);
        ObjectArrayBuffer outputs = new ObjectArrayBuffer(16);
        Option received;
        while ((received = this.channel.readMessage(InitState.instance.initialized)) instanceof Description) {
            final Description frame = (Description) received;
            final Option parsed = FrameParser.parse(CoreConfig.ofBytes((byte[]) frame.value), 0, ((byte[]) frame.value).length, new Description(this.keyRef));
            if (parsed instanceof Description && ((Description) parsed).value != null
                    && ((FrameKey) ((Pair2) ((Description) parsed).value).getFirst()).matches(request, this.current)) {
                final FrameCode result = ((FrameKey) ((Pair2) ((Description) parsed).value).getFirst()).payload;
                // код 120: кадр пропускается, чтение продолжается
                if (result instanceof NegativeResponse && ((NegativeResponse) result).errorCode == 120) {
                    continue;
                }
                final FrameKey response = (FrameKey) ((Pair2) ((Description) parsed).value).getFirst();
                if (this.current.isEmpty()) {
                    this.current = new Description(response.value);
                }
                outputs.append(result);
                // When last holds a number, collection stops as soon as that many responses are
                // gathered. For last holding 2, the method returns right after the second accepted
                // frame, without further reads.
                if (last instanceof Description &&
                        outputs.size == NumberUtils.toInt(((Description) last).value))
                    return outputs;
            }
        }
        // With no count, or fewer responses than asked for, the collected list is returned once
        // the channel reports no more data. The list may be empty.
        if (NoneValue.instance.equals(received))
            return outputs;
        throw new LookupException(received);
    }

    /**
     * Завершение сеанса выполнения команд и закрытие канала.
     */
    @Override
    public final void release() {
        try {
            // The empty command serves as a closing exchange. Any failure, including a thrown
            // LookupException, is caught so that the channel is still closed.
            execute(EmptySequence.INSTANCE, NoneValue.instance);
        } catch (Throwable ignored) {
            // ошибка при завершении игнорируется
        }
        channel.close();
    }

}
