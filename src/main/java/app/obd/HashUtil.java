/*
 * mixBlock folds one int into a running hash, and avalanche scrambles the finished hash together
 * with a length, so a caller mixes each element's hash in turn and then finalizes once. hashObject
 * gives numbers that are equal in value the same hash whether they are boxed as Long, Double or
 * Float, and falls back to hashCode for everything else. The last four methods only forward to
 * these.
 */
package app.obd;

/**
 * A simple hash-specific bitwise mixing implementation.
 */
public abstract class HashUtil {
	public static int mixBlock(int seed, int x) {
		int k1 = Integer.rotateLeft(x * -862048943, 15) * 461845907;
		return Integer.rotateLeft(seed ^ k1, 13) * 5 + -430675100;
	}

	public static int avalanche(int h, int length) {
		int mix1 = (h ^ length) ^ ((h ^ length) >>> 16);

		int mix2 = mix1 * -2048144789;
		int mix3 = (mix2 ^ (mix2 >>> 13)) * -1028477387;

		return mix3 ^ (mix3 >>> 16); // finalize
	}

	public static int hashDouble(double d) {
		// Picks the narrowest type that holds d exactly, so that equal numbers hash alike: 3.0
		// returns 3, like Long 3L; 5.0E9 takes the long branch, like Long 5000000000L; 0.5 uses
		// its float bits, like Float 0.5f.
		int i = (int) d;

		if (i == d) {
			return i;
		} else {
			long l = (long) d;
			if (l == d) {
				return (int) (l ^ l >>> 32);
			} else {
				float f = (float) d;
				if (f == d) {
					return Float.floatToIntBits(f);
				} else {
					long bits = Double.doubleToLongBits(d);
					return (int) (bits ^ bits >>> 32);
				}
			}
		}
	}

	public static int hashObject(Object v) {
		// null hashes to 0.
		if (v == null) {
			return 0;
		} else if (v instanceof Long) {
			long l = ((Long) v).longValue();
			int i = (int) l;
			if (i == l) {
				return i;
			} else {
				return (int) (l ^ l >>> 32);
			}
		} else if (v instanceof Double) {
			return HashUtil.hashDouble(((Double) v).doubleValue());
		} else if (v instanceof Float) {
			float f = (Float) v;
			int i = (int) f;
			if (i == f) {
				return i;
			} else {
				long l = (long) f;
				if (l == f) {
					return (int) (l ^ l >>> 32);
				} else {
					return Float.floatToIntBits(f);
				}
			}
		} else {
			// Integer's hashCode is its own value, so Integer 3 also hashes like Long 3L and
			// Double 3.0.
			return v.hashCode();
		}
	}

	/** Caller names of mixBlock, avalanche and hashObject. */
	public static int mix(int seed, int x) {
		return mixBlock(seed, x);
	}

	public static int finalizeHash(int h, int length) {
		return avalanche(h, length);
	}

	public static int hashOf(Object v) {
		return hashObject(v);
	}

	public static int anyHash(Object v) {
		return hashObject(v);
	}
}
