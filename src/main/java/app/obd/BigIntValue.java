/*
 * Wraps a BigInteger as a numeric value. The narrowing accessors use BigInteger's truncating
 * conversions, and four predicates test whether the value fits the signed byte, signed short,
 * unsigned 16-bit and signed int ranges. equals compares the value with other big integers,
 * rationals, doubles and floats, and compares it with other numbers through NumberComparator when
 * it fits a long. hashCode returns the value itself when it fits an int, so small values hash like
 * ordinary ints.
 */
package app.obd;

import java.io.Serializable;
import java.math.BigInteger;

public final class BigIntValue extends AbstractValue implements NumericValue, Serializable {

    public final BigInteger value;

    @Override
    public final byte asByte() {
        // intValue keeps the low 32 bits and the cast keeps the low 8, so a value of 300 gives 44.
        return (byte) value.intValue();
    }

    @Override
    public final short asShort() {
        return (short) value.intValue();
    }

    @Override
    public final int asInt() {
        return value.intValue();
    }

    @Override
    public final long asLong() {
        return value.longValue();
    }

    @Override
    public final float asFloat() {
        return value.floatValue();
    }

    @Override
    public final double asDouble() {
        return value.doubleValue();
    }

    @Override
    public final int hashCode() {
        BigIntValue ov = new BigIntValue(BigInteger.valueOf(Long.MIN_VALUE));
        // Values within the long range are hashed by their long form, and larger values fall
        // through to the BigInteger hash at the end.
        if (value.compareTo(ov.value) >= 0) {
            BigIntValue ov2 = new BigIntValue(BigInteger.valueOf(Long.MAX_VALUE));
            if (value.compareTo(ov2.value) <= 0) {
                long xl = value.longValue();
                // A value of 5 hashes to 5, while 2^40 fits a long but not an int, so it is hashed
                // as a Long.
                if (xl >= Integer.MIN_VALUE && xl <= Integer.MAX_VALUE) {
                    return (int) xl;
                } else {
                    return BigIntFactory.hashOf(Long.valueOf(xl));
                }
            }
        }
        return BigIntFactory.hashOf(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BigIntValue) {
            BigIntValue ov2 = (BigIntValue) obj;
            if (value.compareTo(ov2.value) == 0) {
                return true;
            }
            else {
                return false;
            }
        }
        else if (obj instanceof RationalValue) {
            // Delegates to the rational's equals, so both directions of the comparison use one
            // rule.
            return ((RationalValue) obj).equals(this);
        }
        else if (obj instanceof Double) {
            double xd = NumberUtils.unboxDouble(obj);
            // A double has 53 significant bits, so a wider value is exact only if all its set bits
            // lie within 53 positions and it stays below 2^1024. For example, 2^60 (bitLength 61,
            // lowest bit 60) passes, but 2^60+1 (lowest bit 0, below 8) is rejected.
            int bitLength = value.bitLength();
            if (bitLength > 53) {
                int lowest = value.getLowestSetBit();
                if (bitLength > 1024 || lowest < bitLength - 53 || lowest >= 1024) {
                    return false;
                }
            }
            // Shifting by Integer.MAX_VALUE leaves 0 for non-negative values and -1 for negative
            // ones shorter than that many bits, so the result then depends on comparing the
            // converted double with xd.
            BigInteger right = value.shiftRight(Integer.MAX_VALUE);
            if ((right.signum() != 0 && !right.equals(NumberConstants.instance.minusOne)) || value.doubleValue() != xd) {
                return false;
            } else {
                return true;
            }
        }
        else if (obj instanceof Float) {
            float xf = NumberUtils.unboxFloat(obj);
            int bitLength = value.bitLength();
            // Same test for float, using its 24 significant bits and the 2^128 overflow bound.
            if (bitLength > 24) {
                int lowest = value.getLowestSetBit();
                if (bitLength > 128 || lowest < bitLength - 24 || lowest >= 128) {
                    return false;
                }
            }
            BigInteger right = value.shiftRight(Integer.MAX_VALUE);
            if ((right.signum() != 0 && !right.equals(NumberConstants.instance.minusOne)) || value.floatValue() != xf) {
                return false;
            } else {
                return true;
            }
        }
        // Any other type is compared only when this value fits a long, and anything larger is
        // unequal.
        BigIntValue ov = new BigIntValue(BigInteger.valueOf(Long.MIN_VALUE));
        if (value.compareTo(ov.value) >= 0) {
            BigIntValue ov2 = new BigIntValue(BigInteger.valueOf(Long.MAX_VALUE));
            if (value.compareTo(ov2.value) <= 0) {
                if (NumberComparator.matches(this, obj)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean asBoolean() {
        // True exactly when the value fits a signed byte, from -128 to 127.
        BigIntValue min = NumberConstants.instance.fromInt(-128);
        if (value.compareTo(min.value) >= 0) {
            BigIntValue max = NumberConstants.instance.fromInt(127);
            if (value.compareTo(max.value) <= 0) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public final boolean isSet() {
        // True exactly when the value fits a signed short, from -32768 to 32767.
        BigIntValue min = NumberConstants.instance.fromInt(-32768);
        if (value.compareTo(min.value) >= 0) {
            BigIntValue max = NumberConstants.instance.fromInt(32767);
            if (value.compareTo(max.value) <= 0) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public final boolean isReady() {
        // True exactly when the value fits the unsigned 16-bit range, from 0 to 65535.
        BigIntValue min = NumberConstants.instance.fromInt(0);
        if (value.compareTo(min.value) >= 0) {
            BigIntValue max = NumberConstants.instance.fromInt(65535);
            if (value.compareTo(max.value) <= 0) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public final boolean isValid() {
        // True exactly when the value fits a signed int.
        BigIntValue min = NumberConstants.instance.fromInt(-2147483648);
        if (value.compareTo(min.value) >= 0) {
            BigIntValue max = NumberConstants.instance.fromInt(2147483647);
            if (value.compareTo(max.value) <= 0) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public final byte byteValue() {
        return (byte) value.intValue();
    }

    @Override
    public final short shortValue() {
        return (short) value.intValue();
    }

    @Override
    public final int intValue() {
        return value.intValue();
    }

    @Override
    public final long longValue() {
        return value.longValue();
    }

    @Override
    public final float floatValue() {
        return value.floatValue();
    }

    @Override
    public final double doubleValue() {
        return value.doubleValue();
    }

    @Override
    public final String toString() {
        return value.toString();
    }

    @Override
    public final Object getRawValue() {
        // Returns the wrapped BigInteger field itself.
        return value;
    }

    public BigIntValue(BigInteger n) {
        value = n;
    }

}
