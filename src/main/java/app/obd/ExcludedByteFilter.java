/*
 * Predicate over bytes: converts the argument to a byte and returns true only when that byte is
 * absent from SmallSet's values set.
 */
package app.obd;

import java.io.Serializable;

public final class ExcludedByteFilter extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object v) {
        byte b = NumberUtils.toByte(v);
        SerialProtocol excluded = SmallSet.instance.values;
        // The byte is boxed because contains is given a Byte object rather than a primitive.
        Byte boxed = b;
        return !((AbstractSetBase) excluded).contains(boxed);
    }
}
