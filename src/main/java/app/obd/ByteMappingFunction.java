/*
 * Converts a numeric code to a byte with NumberUtils.toByte, then evaluates a ByteKeyFactory for
 * that byte against the ProxyTransform given at construction.
 */
package app.obd;

import java.io.Serializable;

public final class ByteMappingFunction extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object code) {
        byte value = NumberUtils.toByte(code);
        return new ByteKeyFactory(value).evaluate(mapping);
    }

    public ByteMappingFunction(final ProxyTransform mapping) {
        this.mapping = mapping;
    }

    public final ProxyTransform mapping;
}
