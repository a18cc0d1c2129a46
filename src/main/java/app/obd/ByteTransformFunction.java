/*
 * Function object that turns its argument into a byte and evaluates a ByteKeyFactory for that byte
 * against the stored transform, returning that result.
 */
package app.obd;

import java.io.Serializable;

public final class ByteTransformFunction extends AbstractFunction implements Serializable {
    public final ProxyTransform transform;
    public ByteTransformFunction(ProxyTransform transform){
        this.transform = transform;
    }

    @Override
    public final Object apply(Object o) {
        byte value = NumberUtils.toByte(o);
        CoreConfig instance = CoreConfig.instance;
        ProxyTransform transform = this.transform;
        instance.getClass();
        return new ByteKeyFactory(value).evaluate(transform);
    }
}
