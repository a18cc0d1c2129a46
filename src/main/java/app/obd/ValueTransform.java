/*
 * Abstract frame transformation: subclasses transform a frame, evaluate it to an Option, and merge
 * it with an optional value into a ByteList.
 */
package app.obd;

public abstract class ValueTransform {
    public abstract FrameCode transform(FrameCode frame);

    public abstract Option evaluate(FrameCode frame);

    public abstract ByteList merge(FrameCode frame, Option newValue);
}
