/*
 * Base for an operation whose subclasses supply execute, process and release; configure is a no-op
 * and getDefaults returns KcanAdapterType.INSTANCE.
 */
package app.obd;

public abstract class Action2 {
    public void configure(FieldBinding field) {}

    public ToggleSource getDefaults() {
        return KcanAdapterType.INSTANCE;
    }

    public abstract AbstractCodec execute(FrameCode input, Option request) throws InterruptedException;

    public abstract ByteList process(FrameCode input, Option request, Option response);

    public abstract void release();
}
