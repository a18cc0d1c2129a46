/*
 * Holds static helpers that treat any array by its runtime type and hash or print product-like
 * terms. setElement, getElement and lengthOf share one chain of instanceof checks, with Object[]
 * tested first and an LookupException for anything else. hashTerm mixes each element's
 * hashOf into a running hash and finalizes it with the arity. formatTerm prints a product's prefix
 * and elements.
 */
package app.obd;

public final class BigIntFactory {

    public static BigIntFactory INSTANCE;
    // The same object under the name other callers use.
    public static BigIntFactory instance;

    /**
     * A Class gives its component type, which Class.getComponentType returns as null for a
     * non-array class. A Pid reports its own runtime class. Any other value throws, with the value
     * and its class built into the message.
     */
    public static final Class<?> componentTypeOf(Object array) {
        if (array instanceof Class) return ((Class<?>) array).getComponentType();
        else if (array instanceof Pid) return ((Pid) array).getPidClass();
        else {
            CoreConfig coreConfig = CoreConfig.instance;
            String[] parts = new String[]{"unsupported schematic ", " (", ")"};
            StringInterpolation interpolator = new StringInterpolation(CoreConfig.ofArray(parts));
            Class<?> arrayClass = array.getClass();
            throw new UnsupportedOperationException(interpolator.interpolate(CoreConfig.toPayload((Object) new Object[]{array, arrayClass})));
        }
    }

    /**
     * Primitive arrays get the value converted through NumberUtils for their element type, so an
     * Integer can be stored into a double[]. An index out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final void setElement(Object array, int index, Object elem) {
        if (array instanceof Object[]) ((Object[]) array)[index] = elem;
        else if (array instanceof int[]) ((int[]) array)[index] = NumberUtils.toInt(elem);
        else if (array instanceof double[]) ((double[]) array)[index] = NumberUtils.toDouble(elem);
        else if (array instanceof long[]) ((long[]) array)[index] = NumberUtils.toLong(elem);
        else if (array instanceof float[]) ((float[]) array)[index] = NumberUtils.toFloat(elem);
        else if (array instanceof char[]) ((char[]) array)[index] = NumberUtils.toChar(elem);
        else if (array instanceof byte[]) ((byte[]) array)[index] = NumberUtils.toByte(elem);
        else if (array instanceof short[]) ((short[]) array)[index] = NumberUtils.toShort(elem);
        else if (array instanceof boolean[]) ((boolean[]) array)[index] = NumberUtils.toBoolean(elem);
        else if (array instanceof Unit[]) ((Unit[]) array)[index] = (Unit) elem;
        else throw new LookupException(array);
    }

    public static final int lengthOf(Object ordinal) {
        if (ordinal instanceof Object[]) return ((Object[]) ordinal).length;
        else if (ordinal instanceof int[]) return ((int[]) ordinal).length;
        else if (ordinal instanceof double[]) return ((double[]) ordinal).length;
        else if (ordinal instanceof long[]) return ((long[]) ordinal).length;
        else if (ordinal instanceof float[]) return ((float[]) ordinal).length;
        else if (ordinal instanceof char[]) return ((char[]) ordinal).length;
        else if (ordinal instanceof byte[]) return ((byte[]) ordinal).length;
        else if (ordinal instanceof short[]) return ((short[]) ordinal).length;
        else if (ordinal instanceof boolean[]) return ((boolean[]) ordinal).length;
        else if (ordinal instanceof Unit[]) return ((Unit[]) ordinal).length;
        else throw new LookupException(ordinal);
    }

    /**
     * The prefix plus "(" is the opening passed to join, with "," between elements and ")" at the
     * end. For a prefix P, the opening is "P(".
     */
    public static final String formatTerm(Product product) {
        Descriptor elements = product.productIterator();
        StringBuilder builder = StringBuilders.create("", 16);
        builder.append(product.productPrefix());
        builder.append("(");
        return elements.join(builder.toString(), ",", ")");
    }

    public static final int hashTerm(Product product) {
        int hash = -889275714;
        int arity = product.productArity();
        // With no elements the prefix's String hash is the whole result, so every zero-arity term
        // with the same prefix hashes alike.
        if (arity == 0) return product.productPrefix().hashCode();
        else {
            for (
                    int index = 0;
                    index < arity;
                    index += 1
            ) {
                Object element = product.productElement(index);
                // one MurmurHash3 mixing round per element
                hash = Integer.rotateLeft(hash ^ Integer.rotateLeft(hashOf(element) * -862048943, 15) * 461845907, 13) * 5 - 430675100;
            }
            // Finalizing with the arity lets terms that end with elements hashing to 0 still hash
            // differently by length.
            return HashUtil.avalanche(hash, arity);
        }
    }

    /**
     * Normalizes numbers so that equal values of different boxed types hash alike. Long 5 returns
     * 5, the same as Integer 5. Double 2.0 returns 2. Double 3.0e9 is outside int range and hashes
     * as Long 3000000000. Double 0.5 is exact as a float and hashes as Float 0.5f. Double -0.0
     * compares equal to 0 and returns 0. NaN fails every equality test and falls through to its
     * own hashCode. Null hashes to 0.
     */
    public static final int hashOf(Object v) {
        if (v == null) return 0;
        else if (v instanceof Number) {
            if (v instanceof Long) {
                int f = ((Long) v).intValue();
                return f == ((Long) v) ? f : v.hashCode();
            } else if (v instanceof Double) {
                double left = (Double) v;
                int intValue = (int) left;
                // The comparison widens the int back to double, so the int is returned only when
                // the cast lost nothing.
                if (intValue == (Double) v) return intValue;
                else {
                    long d = (long) ((Double) v).doubleValue();
                    if (d == (Double) v) return Long.valueOf(d).hashCode();
                    else {
                        float floatValue = (float) ((Double) v).doubleValue();
                        if (floatValue == (Double) v) return Float.valueOf(floatValue).hashCode();
                        else return v.hashCode();
                    }
                }
            } else if (v instanceof Float) {
                int intValue = (int) ((Float) v).floatValue();
                if (intValue == (Float) v) return intValue;
                else {
                    long d = (long) ((Float) v).floatValue();
                    if (d == (Float) v) return Long.valueOf(d).hashCode();
                    else return v.hashCode();
                }
            } else return v.hashCode();
        } else return v.hashCode();
    }

    /**
     * Primitive elements come back autoboxed, for example an int[] element as an Integer.
     */
    public static final Object getElement(int index, Object array) {
        if (array instanceof Object[]) return ((Object[]) array)[index];
        else if (array instanceof int[]) return ((int[]) array)[index];
        else if (array instanceof double[]) return ((double[]) array)[index];
        else if (array instanceof long[]) return ((long[]) array)[index];
        else if (array instanceof float[]) return ((float[]) array)[index];
        else if (array instanceof char[]) return ((char[]) array)[index];
        else if (array instanceof byte[]) return ((byte[]) array)[index];
        else if (array instanceof short[]) return ((short[]) array)[index];
        else if (array instanceof boolean[]) return ((boolean[]) array)[index];
        else if (array instanceof Unit[]) return ((Unit[]) array)[index];
        else throw new LookupException(array);
    }

    static {
        // Creating the instance in the static initializer publishes INSTANCE when the class is
        // first used. Any later construction overwrites INSTANCE.
        new BigIntFactory();
    }

    public BigIntFactory() {
        INSTANCE = this;
        instance = this;
    }

    // ScalaRunTime helpers under the names these callers use; the work is done in BigIntFactory.
    public static int hash(Object v) {
        return hashOf(v);
    }

    public static int productHash(Product product) {
        return hashTerm(product);
    }

    public static int productHashCode(Product product) {
        return hashTerm(product);
    }

    public static int hashCodeOf(Product product) {
        return hashTerm(product);
    }

    public static String toString(Product product) {
        return formatTerm(product);
    }

    public static String render(Product product) {
        return formatTerm(product);
    }

    public static String toStringOf(Product product) {
        return formatTerm(product);
    }

    public static String toText(Product product) {
        return formatTerm(product);
    }

    public static String describe(Product product) {
        return formatTerm(product);
    }

    public static String stringOf(Product product) {
        return formatTerm(product);
    }

    public static String productToString(Product product) {
        return formatTerm(product);
    }

    public static String scalaNameString(Product product) {
        return formatTerm(product);
    }

    public static int length(Object array) {
        return lengthOf(array);
    }

    public static int sizeOf(Object array) {
        return lengthOf(array);
    }

    public static Object lookup(int index, Object array) {
        return getElement(index, array);
    }

    public static void arrayUpdate(Object array, int index, Object elem) {
        setElement(array, index, elem);
    }

    public static void write(Object array, int index, Object elem) {
        setElement(array, index, elem);
    }

    public static void set(Object array, int index, Object elem) {
        setElement(array, index, elem);
    }

    public static void store(Object array, int index, Object elem) {
        setElement(array, index, elem);
    }

    public static Class<?> componentClass(Object array) {
        return componentTypeOf(array);
    }

    public static int arrayLength(Object array) {
        return lengthOf(array);
    }
}
