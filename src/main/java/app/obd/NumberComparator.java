/*
 * Tests whether a NumericValue equals a boxed number, choosing the comparison by the runtime type
 * of obj; any other type, null included, gives false.
 */
package app.obd;

public abstract class NumberComparator {
    public static boolean matches(NumericValue numeric, Object obj) {
        // The char, byte, short and int branches each need a state check first (isReady,
        // asBoolean, isSet, isValid). For 'A', the test becomes numeric.asInt() == 65.
        if (obj instanceof Character) {
            char ch = NumberUtils.toChar(obj);
            if (numeric.isReady() && numeric.asInt() == ch) {
                return true;
            }
            return false;
        }
        if (obj instanceof Byte) {
            byte b = NumberUtils.toByte(obj);
            if (numeric.asBoolean() && numeric.asByte() == b) {
                return true;
            }
            return false;
        }
        if (obj instanceof Short) {
            short val = NumberUtils.toShort(obj);
            if (numeric.isSet() && numeric.asShort() == val) {
                return true;
            }
            return false;
        }
        if (obj instanceof Integer) {
            int val = NumberUtils.toInt(obj);
            if (numeric.isValid() && numeric.asInt() == val) {
                return true;
            }
            return false;
        }
        // The long, float and double branches compare with no state check.
        if (obj instanceof Long) {
            long val = NumberUtils.toLong(obj);
            if (numeric.asLong() == val) {
                return true;
            }
            return false;
        }
        if (obj instanceof Float) {
            float floatValue = NumberUtils.toFloat(obj);
            if (numeric.asFloat() == floatValue) {
                return true;
            }
            return false;
        }
        // Primitive == means NaN never matches and 0.0 matches -0.0, for floats as well as
        // doubles.
        if (obj instanceof Double) {
            double floatValue = NumberUtils.toDouble(obj);
            if (numeric.asDouble() == floatValue) {
                return true;
            }
            return false;
        }
        return false;
    }
}
