package app.obd;

/**
 * A two-argument function (Function2) under the name PrimitiveArray.fold takes; compare applies it.
 */
public abstract class BinaryFn extends TimestampComparator2 {
    @Override
    public abstract Object compare(Object left, Object right);
}
