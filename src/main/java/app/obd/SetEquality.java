package app.obd;

public abstract class SetEquality {
    /**
     * The same instance is equal; otherwise sizes must match and set must be a subset of other. A
     * ClassCastException from subsetOf counts as unequal, and a non-GenericSet is never equal.
     */
    public static boolean setEquals(BaseSet set, Object other) {
        if (other instanceof GenericSet) {
            GenericSet that = (GenericSet) other;
            if (set != that) {
                if (set.size() == that.size()) {
                    boolean contained;
                    try {
                        contained = set.subsetOf(that);
                    } catch (ClassCastException e) {
                        contained = false;
                    }
                    if (contained) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }
}
