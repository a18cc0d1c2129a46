package app.obd;

public abstract class ArrayBuilders {
    /**
     * Makes the builder for the element type through the factory and hints it with the size of
     * the sequence it will be filled from. getClass makes a null factory fail at once.
     */
    public static final ArrayBuilder create(PrimitiveDecoderFactory factory, Pid type, PairCombiner sequence) {
        factory.getClass();
        ArrayBuilder builder = PrimitiveDecoderFactory.createDecoder(type);
        builder.addListener(sequence);
        return builder;
    }
}
