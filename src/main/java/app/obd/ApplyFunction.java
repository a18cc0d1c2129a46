/*
 * Function that checks whether a fixed byte array has a match for the first element of a Pair2
 * argument, and returns the result of that match test.
 */
package app.obd;

import java.io.Serializable;

public final class ApplyFunction extends AbstractFunction implements Serializable {
    public final byte[] bytes;

    public ApplyFunction(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object apply(Object value) {
        Pair2 pair;
        if ((pair = (Pair2) value) != null) {
            // The byte array is wrapped anew on every call, and an EqualsMatcher is built around
            // the pair's first element.
            ByteArrayHolder holder = ByteFactory.create(CoreConfig.instance, this.bytes);
            Object first = pair.getFirst();
            EqualsMatcher keyFunction = new EqualsMatcher(first);
            return holder.hasMatch(keyFunction);
        } else {
            // Only a null argument reaches this branch, so the exception always receives null.
            throw new LookupException(pair);
        }
    }
}
