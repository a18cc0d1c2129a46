package app.obd;

public abstract class SetEquality {
    /**
     * The same instance is equal; otherwise sizes must match and set must be a subset of other. A
     * ClassCastException from subsetOf counts as unequal, and a non-ImmutableSet is never equal.
     */
    public static boolean setEquals(AbstractSetBase set, Object other) {
        if (other instanceof ImmutableSet) {
            ImmutableSet that = (ImmutableSet) other;
            if (set != that) {
                if (set.size() == that.size()) {
                    boolean contained;
                    try {
                        contained = set.containsAll(that);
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

    /**
     * Equality of a mutable set: the same size and every element contained in the other set,
     * which may be mutable or immutable.
     */
    public static boolean equalSets(AbstractSetBase2 set, Object other) {
        if (set == other) {
            return true;
        }
        if (!(other instanceof AbstractSetBase2 || other instanceof AbstractSetBase)) {
            return false;
        }
        AbstractSequence that = (AbstractSequence) other;
        if (set.size() != that.size()) {
            return false;
        }
        for (ElementIterator it = set.iterator(); it.hasNext();) {
            Object element = it.next();
            boolean contained = other instanceof AbstractSetBase2 ? ((AbstractSetBase2) other).contains(element) : ((AbstractSetBase) other).contains(element);
            if (!contained) {
                return false;
            }
        }
        return true;
    }
}
