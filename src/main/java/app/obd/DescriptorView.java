/*
 * The requests of a Module Info read: each one first advances the report's progress marker, then
 * goes to the module.
 */
package app.obd;

public final class DescriptorView extends ValueTransform {
    public final SensorDescriptor descriptor;

    public DescriptorView(SensorDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final FrameCode transform(FrameCode frame) {
        this.descriptor.options.run();
        return this.descriptor.channel.transform(frame);
    }

    @Override
    public final Option evaluate(FrameCode frame) {
        this.descriptor.options.run();
        return this.descriptor.channel.evaluate(frame);
    }

    @Override
    public final ByteList merge(FrameCode frame, Option previous) {
        this.descriptor.options.run();
        return this.descriptor.channel.merge(frame, previous);
    }
}
