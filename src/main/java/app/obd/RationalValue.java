/*
 * Arbitrary-precision decimal value that converts to every primitive width and compares equal to
 * other numeric kinds by mathematical value rather than by representation. equals and hashCode are
 * paired so that numerically equal values agree: integral values hash like BigIntValue, values
 * with an exact double round trip hash like the narrowest boxed primitive holding them, and the
 * rest mix their unscaled digits with their scale. The hash is computed lazily and cached in
 * cachedHash.
 */
package app.obd;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;

public final class RationalValue extends AbstractValue implements NumericValue, Serializable {
  public final BigDecimal value;
  
  /**
   * Holds the marker set by the constructor until hashCode first runs, then the computed hash; a
   * value whose real hash equals the marker is simply recomputed on each call.
   */
  public int cachedHash;
  
  /**
   * Both arguments must be non-null; the context is only checked and is not stored.
   */
  public RationalValue(BigDecimal value, MathContext ctx) {
      super();
      this.value = value;
      if (value != null) {
        if (ctx != null) {
          this.cachedHash = 1565550863;
          return;
        } 
        throw new IllegalArgumentException("null MathContext for BigDecimal");
      }
      throw new IllegalArgumentException("null value for BigDecimal");
    }
  
  @Override
  public final byte asByte() {
    // Narrows through intValue, so the fraction is dropped and then the high bits are discarded,
    // e.g. 300.7 becomes 300 and then the byte 44.
    return (byte)this.value.intValue();
  }
  
  @Override
  public final short asShort() {
    return (short)this.value.intValue();
  }
  
  @Override
  public final int asInt() {
    return this.value.intValue();
  }
  
  @Override
  public final long asLong() {
    return this.value.longValue();
  }
  
  @Override
  public final float asFloat() {
    return this.value.floatValue();
  }
  
  @Override
  public final double asDouble() {
    return this.value.doubleValue();
  }
  
  @Override
  public final boolean equals(Object o) {
      if (o instanceof RationalValue) {
        RationalValue other = (RationalValue)o;
        // compareTo ignores scale, so 1.0 equals 1.00 here, unlike BigDecimal.equals.
        return !(this.value.compareTo(other.value) != 0) ? true : false;
      } 
      if (o instanceof BigIntValue) {
        BigIntValue other = (BigIntValue)o;
        // Integer digit count minus two, multiplied by log2 of 10 (about 3.32), gives a bit-length
        // estimate to compare against.
        if (other.value.bitLength() > (this.value.precision() - this.value.scale() - 2) * 3.3219280948873626D) {
          Option option;
          // A nonzero fractional part can never match an integer; 2.00 strips to scale 0 and is
          // converted exactly.
          if (this.value.scale() > 0 && this.value.stripTrailingZeros().scale() > 0) {
            option = NoneValue.instance;
          } else {
            try {
              option = new Description(new BigIntValue(this.value.toBigIntegerExact()));
            } catch (ArithmeticException arithmeticException) {
              option = NoneValue.instance;
            }
          }
          if (!option.isEmpty()) {
            BigIntValue bigIntValue1 = (BigIntValue) option.get();
            return !(other.value.compareTo(bigIntValue1.value) != 0) ? true : false;
          } 
          return false;
        } 
        return false;
      } 
      if (o instanceof Double) {
        double other = NumberUtils.toDouble(o);
        double doubleValue;
        // Both sides must be finite and equal as doubles, and the double's Double.toString is then
        // parsed back, so 0.1 equals 0.1d but 0.10000000000000001, which rounds to the same
        // double, fails the compareTo.
        if (!Double.isInfinite(other) && !Double.isInfinite(doubleValue = this.value.doubleValue()) && doubleValue == other) {
          MathContext context = MathContext.DECIMAL128;
          BigDecimal decimal = new BigDecimal(Double.toString(doubleValue), context);
          new RationalValue(decimal, context);
          if (this.value.compareTo(decimal) == 0) {
            return true;
          }
        }
        return false;
      } 
      if (o instanceof Float) {
        float other = NumberUtils.toFloat(o);
        float floatValue;
        // The float is widened to double before printing, so 0.5 matches 0.5f but 0.1 fails
        // against 0.1f, whose widened form prints as 0.10000000149011612.
        if (!Float.isInfinite(other) && !Float.isInfinite(floatValue = this.value.floatValue()) && floatValue == other) {
          double d = floatValue;
          MathContext context = MathContext.DECIMAL128;
          BigDecimal decimal = new BigDecimal(Double.toString(d), context);
          new RationalValue(decimal, context);
          if (this.value.compareTo(decimal) == 0) {
            return true;
          }
        }
        return false;
      } 
      // Other types are compared only when this value is an exact long; a fraction or an
      // out-of-range magnitude returns false first.
      try {
        this.value.longValueExact();
      } catch (ArithmeticException arithmeticException) {
        return false;
      } 
      return NumberComparator.matches(this, o);
    }
  
  @Override
  public final int hashCode() {
      int cachedHash = this.cachedHash;
      // Computed only while the constructor's marker is still present.
      if (cachedHash == 1565550863) {
        int i;
        // Fractional values and integers with at least 4934 integer digits take this path; all
        // other integral values go to the BigIntValue branch.
        if ((this.value.scale() > 0 && this.value.stripTrailingZeros().scale() > 0) || this.value.precision() - this.value.scale() >= 4934) {
          double d1 = this.value.doubleValue();
          if (!Double.isInfinite(d1)) {
            MathContext context = MathContext.DECIMAL128;
            BigDecimal decimal = new BigDecimal(Double.toString(d1), context);
            new RationalValue(decimal, context);
            // After an exact round trip, the value hashes as the narrowest of int, long, float or
            // double that holds it exactly: 0.5 fails the int and long checks and hashes as Float
            // 0.5f, while 0.1 hashes as a Double.
            if (this.value.compareTo(decimal) == 0) {
              double d2 = this.value.doubleValue();
              if ((i = (int) d2) == d2) {
                this.cachedHash = i;
                return i;
              }
              long l;
              if ((l = (long) d2) == d2) {
                i = Long.valueOf(l).hashCode();
                this.cachedHash = i;
                return i;
              }
              float f;
              if ((f = (float) d2) == d2) {
                i = Float.valueOf(f).hashCode();
                this.cachedHash = i;
                return i;
              }
              i = Double.valueOf(d2).hashCode();
              this.cachedHash = i;
              return i;
            }
          }
          // Without a round trip, the hash of the unscaled integer is mixed with the scale, e.g.
          // 1.50 strips to 1.5 with scale 1 and unscaled value 15.
          BigDecimal bigDecimal = this.value.stripTrailingZeros();
          int unscaledHash = bigDecimal.scaleByPowerOfTen(bigDecimal.scale()).toBigInteger().hashCode();
          int scale = bigDecimal.scale();
          i = unscaledHash ^ Integer.rotateLeft(scale * -862048943, 15) * 461845907;
        } else {
          // Integral values hash like the BigIntValue of the same integer, so 2.00 matches
          // BigIntValue 2.
          i = (new BigIntValue(this.value.toBigInteger())).hashCode();
        } 
        this.cachedHash = i;
        return i;
      } 
      return cachedHash;
    }
  
  @Override
  public final boolean asBoolean() {
      // True only for an integer in byte range, -128 to 127; 1.5 or 128 return false.
      try {
        this.value.byteValueExact();
        return true;
      } catch (ArithmeticException arithmeticException) {
        return false;
      } 
  }
  
  @Override
  public final boolean isSet() {
      try {
        // The same exactness test as asBoolean, against short range.
        this.value.shortValueExact();
        return true;
      } catch (ArithmeticException arithmeticException) {
        return false;
      } 
  }
  
  @Override
  public final boolean isReady() {
      boolean bool;
      try {
        this.value.intValueExact();
        bool = true;
      } catch (ArithmeticException arithmeticException) {
        bool = false;
      } 
      // True only for an exact int from 0 to 65535 inclusive.
      return bool ? (!(!(this.value.intValueExact() >= 0))) ? ((this.value.intValueExact() <= 65535) ? true : false) : false : false;
    }
  
  @Override
  public final boolean isValid() {
      // True only for an integer within int range.
      try {
        this.value.intValueExact();
        return true;
      } catch (ArithmeticException arithmeticException) {
        return false;
      } 
    }
  
  @Override
  public final byte byteValue() {
    return (byte)this.value.intValue();
  }
  
  @Override
  public final short shortValue() {
    return (short)this.value.intValue();
  }
  
  @Override
  public final int intValue() {
    return this.value.intValue();
  }
  
  @Override
  public final long longValue() {
    return this.value.longValue();
  }
  
  @Override
  public final float floatValue() {
    return this.value.floatValue();
  }
  
  @Override
  public final double doubleValue() {
    return this.value.doubleValue();
  }
  
  @Override
  public final Object getRawValue() {
    return this.value;
  }
  
  @Override
  public final String toString() {
    return this.value.toString();
  }
}
