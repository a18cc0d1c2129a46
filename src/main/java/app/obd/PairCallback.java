/*
 * Takes a pair whose first element is itself a pair. When that inner pair's int equals the outer
 * second int plus one, it wraps the inner byte array and passes it to function.withConverter.
 * Otherwise it throws a ReturnSignal tagged with errorKey and NoneValue. A null pair or a null
 * first element throws LookupException.
 */
package app.obd;

import java.io.Serializable;

public final class PairCallback extends AbstractFunction implements Serializable {

    public final ObjectArrayBuffer function;
    public final Object errorKey;

    @Override
    public final Object apply(Object obj) {
        try {
            Pair2 pair = (Pair2) obj;
            if (pair == null || pair.first() == null) {
                throw new LookupException(pair);
            } else if (((Pair2) pair.first()).firstInt() != pair.secondInt() + 1) {
                throw new ReturnSignal(errorKey, NoneValue.instance);
            } else {
                return function.withConverter((CollectionView) new ByteArrayHolder(
                        (byte[]) ((Pair2) pair.first()).second()
                ));
            }
        } catch (Throwable t) {
            // Every throwable, including ReturnSignal and LookupException, leaves without being
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    public PairCallback(ObjectArrayBuffer fn, Object errKey) {
        function = fn;
        errorKey = errKey;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
