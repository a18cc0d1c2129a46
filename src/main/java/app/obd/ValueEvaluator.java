/*
 * Combines several device, measurement and value-source contracts and adds slicing by a Size.
 */
package app.obd;

public interface ValueEvaluator
        extends ObdDevice, Measurable, ArrayKey, ValueSource3 {
    SliceView2 sliceFor(Size routeInfo);
}
