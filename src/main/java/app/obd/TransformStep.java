/*
 * Abstract series step whose subclasses resolve a value transform into an object array buffer.
 */
package app.obd;

public abstract class TransformStep extends AbstractSeries {

    public abstract ObjectArrayBuffer resolve(ValueTransform transform);
}
