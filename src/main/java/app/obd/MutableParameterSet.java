/*
 * Extends ParameterSet with sequence behaviour, re-declaring getTail, apply and contains, and adds
 * view, key lookup, predicate filtering and key removal, each yielding an ObdDevice2.
 */
package app.obd;

public interface MutableParameterSet extends Sequence, ParameterSet {
    ObdDevice2 view();
    ByteList getTail();
    Object apply(Function fn, Loader extract);
    @Override
    boolean contains(Object key);
    ObdDevice2 lookup(Object key);
    ObdDevice2 filter(ValueCollection predicate);
    ObdDevice2 without(Object key);
}
