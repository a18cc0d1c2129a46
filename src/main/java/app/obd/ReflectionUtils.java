/*
 * Reflection helpers driven by a class: allocate an array of a Pid's element type, wrap a value in
 * an option when it fits a Pid's runtime class, and render a class name with arrays written as
 * Array[...]. The three static methods share no state.
 */
package app.obd;

import java.lang.reflect.Array;

public abstract class ReflectionUtils {
    /**
     * Primitive classes get primitive arrays, void gets a Unit array and any other class goes
     * through Array.newInstance. For example, int.class with size 4 gives new int[4] and
     * String.class gives a String[4]. A negative size throws NegativeArraySizeException.
     */
    public static Object newArrayOf(Pid d, int size) {
        Class classRef = d.getPidClass();
        Class arraySupplier = byte.class;
        // The candidate class is never null, so each test reduces to equals against classRef. A
        // null classRef falls through to Array.newInstance, which throws NullPointerException for
        // a null class.
        if (arraySupplier == null ? classRef == null : arraySupplier.equals(classRef)) {
            return new byte[size];
        } else {
            Class candidate = short.class;
            if (candidate == null ? classRef == null : candidate.equals(classRef)) {
                return new short[size];
            } else {
                candidate = char.class;
                if (candidate == null ? classRef == null : candidate.equals(classRef)) {
                    return new char[size];
                } else {
                    candidate = int.class;
                    if (candidate == null ? classRef == null : candidate.equals(classRef)) {
                        return new int[size];
                    } else {
                        candidate = long.class;
                        if (candidate == null ? classRef == null : candidate.equals(classRef)) {
                            return new long[size];
                        } else {
                            candidate = float.class;
                            if (candidate == null ? classRef == null : candidate.equals(classRef)) {
                                return new float[size];
                            } else {
                                candidate = double.class;
                                if (candidate == null ? classRef == null : candidate.equals(classRef)) {
                                    return new double[size];
                                } else {
                                    candidate = boolean.class;
                                    if (candidate == null ? classRef == null : candidate.equals(classRef)) {
                                        return new boolean[size];
                                    } else {
                                        candidate = void.class;
                                        if (candidate == null ? classRef == null : candidate.equals(classRef)) {
                                            return new Unit[size];
                                        } else {
                                            return Array.newInstance(d.getPidClass(), size);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns Description(value) when value is non-null and is either an instance of the runtime
     * class or a boxed primitive whose primitive type is assignable to it; otherwise it returns
     * NoneValue. For example, an Integer checked against int.class passes through the Integer
     * branch even though int.class.isInstance is false for every object.
     */
    public static Option wrapIfCompatible(Pid df, Object value) {
        return value != null && (df.runtimeClass().isInstance(value)
            || value instanceof Byte && df.runtimeClass().isAssignableFrom(byte.class)
            || value instanceof Short && df.runtimeClass().isAssignableFrom(short.class)
            || value instanceof Character && df.runtimeClass().isAssignableFrom(char.class)
            || value instanceof Integer && df.runtimeClass().isAssignableFrom(int.class)
            || value instanceof Long && df.runtimeClass().isAssignableFrom(long.class)
            || value instanceof Float && df.runtimeClass().isAssignableFrom(float.class)
            || value instanceof Double && df.runtimeClass().isAssignableFrom(double.class)
            || value instanceof Boolean && df.runtimeClass().isAssignableFrom(boolean.class)
            || value instanceof Unit && df.runtimeClass().isAssignableFrom(void.class))
            ? new Description(value)
            : NoneValue.instance;
    }

    /**
     * Names a class recursively: a non-array uses getName, and an array puts its component's name
     * inside the Array[ and ] parts. String[] gives Array[java.lang.String], and int[][] nests as
     * Array[Array[int]].
     */
    public static final String describeType(Class clazz) {
        if (!clazz.isArray()) {
            return clazz.getName();
        } else {
            CoreConfig config = CoreConfig.instance;
            String[] parts = new String[]{"Array[", "]"};
            config.getClass();
            StringInterpolation template = new StringInterpolation(CoreConfig.ofArray(parts));
            BigIntFactory.INSTANCE.getClass();
            String elementName = describeType(BigIntFactory.componentClass(clazz));
            Object[] args = new Object[]{elementName};
            return template.interpolate(CoreConfig.toPayload((Object) args));
        }
    }
}
