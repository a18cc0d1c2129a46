package app.obd;

/**
 * The ArrayBuffer builder factory (toBuffer): every sink it hands out is a new ObjectArrayBuffer.
 * Callers reach it as builder, key or loader.
 */
public final class EmptyBuilder implements Loader {
    public static EmptyBuilder INSTANCE;
    public final Loader builder;
    public final Loader key;
    public final Loader loader;

    public EmptyBuilder() {
        INSTANCE = this;
        this.builder = this;
        this.key = this;
        this.loader = this;
    }

    @Override
    public ItemSink load(Object from) {
        return loadDefault();
    }

    @Override
    public ItemSink loadDefault() {
        return new ObjectArrayBuffer(16);
    }

    static {
        new EmptyBuilder();
    }
}
